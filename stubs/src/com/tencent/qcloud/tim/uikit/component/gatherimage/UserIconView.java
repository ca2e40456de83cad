/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

/** An avatar: shows the first icon of the list (an image URL or a drawable resource id), with rounded corners. */
public class UserIconView extends ImageView {

    private int mRadius;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Corner radius in px. */
    public void setRadius(int radius) {
        mRadius = radius;
    }

    public void setIconUrls(List<Object> iconUrls) {
        if (iconUrls == null || iconUrls.isEmpty() || iconUrls.get(0) == null) {
            setImageDrawable(null);
            return;
        }
        // Only the first icon is drawn here; TUIKit's view tiles several icons into one picture.
        if (mRadius > 0) {
            Glide.with(this).load(iconUrls.get(0)).transform(new CenterCrop(), new RoundedCorners(mRadius)).into(this);
        } else {
            Glide.with(this).load(iconUrls.get(0)).transform(new CenterCrop()).into(this);
        }
    }
}
