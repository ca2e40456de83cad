/*
 * Shows the personal page. The view model reads the cached user and permissions, and this fragment
 * observes both to fill the header card and to show or hide the two entry rows. initView must run
 * before bindEvents and initData, because both use the view model it obtains. A permission-change
 * event makes the view model reload, so the views refresh in place.
 */
package com.syneren.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.event.EmptyEvent;
import com.syneren.asset.bean.permissions.CommonMinePermission;
import com.syneren.asset.bean.user.User;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.mine.child.MineChildBottomFragment;

import app.router.FragmentFactory;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

/**
 * 我的主页fragment
 */
public class MineFragment extends BaseFragment {

  /**
   * Filled by MineFragment_ViewBinding from the layout and set back to null by its unbind.
   */
  @BindView(3259) TextView tv_name;
  @BindView(3264) TextView tv_position;
  @BindView(2891) ImageView iv_icon;
  @BindView(2647) CardView card_view_head;
  @BindView(2933) LinearLayout ll_mine_proposal;
  @BindView(2932) LinearLayout ll_mine_activity;
  @BindView(3322) View view_line;

  /**
   * Set in initView; still null before that.
   */
  private MineViewModel viewModel;

  @Override
  protected String getTitle() {
    // No title is given, since configureToolbar sets the toolbar type to NULL.
    return null;
  }

  @Override
  public void initData() {
    // Posts the current user and permissions, which the observers added in bindEvents then apply
    // to the views.
    viewModel.loadData();

    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    // The bottom child fragment is replaced on every initData call, so a repeated call swaps in a
    // new instance.
    fragmentTransaction.replace(MineResourceIds.fl_child_bottom, MineChildBottomFragment.newInstance());
    // Allowing state loss lets the commit run even after the state was saved, but the change may
    // then be missing after a restore.
    fragmentTransaction.commitAllowingStateLoss();

    statusLayout.showView();
  }

  @Override
  public void initView() {
    viewModel = obtainViewModel(MineViewModel.class);

    // Each row opens a function page through FragmentFactory with its own title and number, and
    // the debounced click keeps fast taps from opening it twice.
    ClickUtils.setDebouncedClick(ll_mine_proposal, new View.OnClickListener() {
      @Override public void onClick(View view) {
        FragmentFactory.openFunction(getContext(), new FunctionItem("我的议案建议", 275));
      }
    });
    ClickUtils.setDebouncedClick(ll_mine_activity, new View.OnClickListener() {
      @Override public void onClick(View view) {
        FragmentFactory.openFunction(getContext(), new FunctionItem("我的活动记录本", 519));
      }
    });

  }

  @Override protected int getLayoutId() {
    return LayoutIds.module_mine_fragment_mine;
  }

  @Override public void bindEvents() {
    // Any permission change reloads from the cache, so the rows and the header card follow the new
    // rights without reopening the page.
    EventBusHelper.permissionChangeEvent().observe(this, new Observer<EmptyEvent>() {
      @Override public void onChanged(EmptyEvent emptyEvent) {
        viewModel.loadData();
      }
    });

    viewModel.userLiveData.observe(this, new Observer<User>() {
      @Override public void onChanged(User user) {
        bindUser(user);
      }
    });

    viewModel.permissionLiveData.observe(this, new Observer<CommonMinePermission>() {
      @Override public void onChanged(CommonMinePermission permission) {
        updatePermissionViews(permission);
      }
    });


  }

  @Override
  protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
    builder.setType(ToolbarType.NULL);
    return builder;
  }

  private void updatePermissionViews(CommonMinePermission permission) {
    updateHeadCard(permission);
    // Each row shows only with its own permission. The divider needs both, so hasProposal true
    // with hasActivity false hides the line.
    ll_mine_proposal.setVisibility(permission.hasProposal? View.VISIBLE: View.GONE);
    ll_mine_activity.setVisibility(permission.hasActivity ? View.VISIBLE : View.GONE);
    view_line.setVisibility(permission.hasProposal && permission.hasActivity ? View.VISIBLE : View.GONE);
  }
  private void updateHeadCard(CommonMinePermission permission) {
    // Only deputies get a clickable header. Otherwise the listener is set to null, so a click set
    // up under an earlier permission state does not stay active.
    if (permission != null && permission.isDeputy) {
      ClickUtils.setDebouncedClick(card_view_head, new View.OnClickListener() {
        @Override public void onClick(View view) {
          FragmentFactory.openFunction(getContext(), new FunctionItem("我的信息", 2307));
        }
      });
    } else {
      ClickUtils.setDebouncedClick(card_view_head, null);
    }
  }

  private void bindUser(User user) {
    // A null user leaves the old texts and image in place.
    if (user != null) {
      tv_name.setText(user.name);
      tv_position.setText(user.desc);

      ImageLoader.ImageRequestBuilder builder = ImageLoader.with(iv_icon).load(user.headerImg);
      // The default head image is shown while loading and stays there if the load fails.
      builder.error(DrawableIds2.ic_default_head);
      builder.placeholder(DrawableIds2.ic_default_head);
      builder.display();
    }
  }
}
