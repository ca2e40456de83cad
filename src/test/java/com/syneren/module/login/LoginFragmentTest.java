/*
 * Robolectric tests of the login fragment against the local server: password login, SMS login,
 * choosing among several roles, and the checks on the input. setUp grants the storage permissions,
 * builds LoginActivity, takes its first fragment and waits until the mode switch is visible, so
 * every test starts in SMS mode with the switch available. Results are read from LoginCache and
 * from the next intent the app started.
 */
package com.syneren.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.asset.bean.cache.LoginCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.ApiServer;

/** The login screen with the stand-in's login config, users and roles. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private ApiServer server;
    private LoginFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // The permissions are granted before the activity is built, so it is created with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Relies on the login fragment being the first fragment the activity's manager holds;
        // otherwise the cast throws.
        fragment = (LoginFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Both modes are on: the config selects SMS mode and offers the switch.
        assertTrue(AppRun.waitFor(() -> fragment.tv_change.getVisibility() == View.VISIBLE, 5000));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void passwordLogin(String user, String password) throws InterruptedException {
        // Taps the mode switch on every call, so a test calls this once and then uses tv_login
        // directly, as the input test does.
        AppRun.tap(fragment.tv_change);
        fragment.et_user.setText(user);
        fragment.et_password.setText(password);
        AppRun.tap(fragment.tv_login);
    }

    @Test
    public void aPasswordLoginWithOneRoleSwitchesToItAndOpensItsLayout() throws Exception {
        passwordLogin("zhangsan", "Deputy@2026");
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals("com.syneren.module.main.MainActivity", next[0].getComponent().getClassName());
        // A user with one role gets it selected at once, with no role list, and the cached user
        // name becomes that role's district body.
        assertEquals("deputy-xw", LoginCache.getSelectedRole().roleID);
        assertEquals("玄武区人大", LoginCache.getUser().name);
        // Layout type 1 is the one that leads to MainActivity.
        assertEquals(1, LoginCache.getAppConfigAppLayout().type);
        assertTrue(LoginCache.isLogin());
    }

    @Test
    public void anSmsLoginTakesTheCodeTheServerIssuedOnce() throws Exception {
        fragment.et_phone.setText("13800000001");
        AppRun.tap(fragment.tv_sms);
        // The label turning into a countdown shows the code request was sent; only after that does
        // the server hold a code for this phone.
        assertTrue(AppRun.waitFor(() -> fragment.tv_sms.getText().toString().endsWith("s后重新获取"), 5000));
        // Reads the code the server issued for this number, so the login uses exactly that code.
        String code = server.issuedSmsCode("13800000001");
        fragment.et_sms.setText(code);
        AppRun.tap(fragment.tv_login);
        assertTrue(AppRun.waitFor(() -> AppRun.nextStarted() != null, 5000));
        assertEquals("deputy-xw", LoginCache.getSelectedRole().roleID);
    }

    @Test
    public void aUserWithTwoRolesPicksOneFromTheRoleList() throws Exception {
        passwordLogin("lisi", "Deputy@2026");
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        // For two roles the first started page is the role list; it is started explicitly because
        // the poll already took its intent.
        Activity roles = AppRun.start(next[0]);
        RecyclerView list = roles.findViewById(LoginResIds.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2, 3000));
        assertTrue(AppRun.visibleTexts(roles).containsAll(List.of("人大代表", "玄武区人大", "工作人员", "秦淮区人大")));
        // Taps the second of the two role rows, which selects the staff role of the other
        // district.
        list.getChildAt(1).performClick();
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals("com.syneren.module.main.MainActivity", next[0].getComponent().getClassName());
        assertEquals("staff-qh", LoginCache.getSelectedRole().roleID);
        assertEquals("秦淮区人大", LoginCache.getUser().name);
    }

    @Test
    public void theInputIsCheckedAndAWrongPasswordIsRefused() throws Exception {
        // The code request with an empty phone field is refused first.
        AppRun.tap(fragment.tv_sms);
        assertTrue(AppRun.toastShown("请输入您的手机号！"));
        passwordLogin("", "Deputy@2026");
        assertTrue(AppRun.toastShown("请输入用户名！"));
        fragment.et_user.setText("zhangsan");
        // A single space is refused like an empty password, so blank input never reaches the
        // server.
        fragment.et_password.setText(" ");
        AppRun.tap(fragment.tv_login);
        assertTrue(AppRun.toastShown("请输入密码！"));
        fragment.et_password.setText("wrong");
        AppRun.tap(fragment.tv_login);
        assertTrue(AppRun.toastShown("用户名或密码错误！"));
        // A refused password leaves no token and starts no page.
        assertNull(LoginCache.getToken());
        assertNull(AppRun.nextStarted());
    }
}
