/*
 * Shows one contact of an organization as a vertical block inside the host info row. The
 * constructor inflates the layout into this view and binds the TextView fields through
 * ButterKnife. It also makes the phone number dial when tapped. setData then fills the name, phone
 * and position from a ContactInfo. setData needs the fields that init binds, so it only works
 * after construction has finished.
 */
package com.syneren.module.proposal.detail.host.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syneren.collection.asset.helper.PhoneHelper;
import com.syneren.module.proposal.bean.ProposalHostInfo;

import app.resource.drawable.LayoutIds;
import app.ui.util.ClickUtils;

public class HostInfoContactInfoView extends LinearLayout {
    @BindView(3405)
    TextView tv_name_key;
    @BindView(3404)
    TextView tv_name;
    @BindView(3413)
    TextView tv_phone;
    @BindView(3415)
    TextView tv_position_key;
    @BindView(3414)
    TextView tv_position;

    public HostInfoContactInfoView(Context context) {
        super(context);
        init(context);
    }

    /**
     * inflate with attach set to true returns the root, which is this view, so ButterKnife.bind
     * fills this view's own fields.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.module_proposal_fragment_host_info_contact_info_view, this, true);
        ButterKnife.bind(view);

        // The number is read when the tap happens, so it dials whatever setData last wrote.
        ClickUtils.setDebouncedClick(tv_phone, new OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneHelper.dial(tv_phone.getText().toString());
            }
        });

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the block fills the row's width and is
        // as tall as its content.
        setLayoutParams(new LayoutParams(-1, -2));
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The name label gets a colon appended, so a type value of X shows as "X:". tv_position_key is
     * left as the layout defines it.
     */
    public void setData(ProposalHostInfo.ContactInfo item) {
        tv_name_key.setText(item.getContactTypeVal() + ":");
        tv_name.setText(item.getContactName());
        tv_phone.setText(item.getContactPhone());
        tv_position.setText(item.getContactPosition());
    }
}
