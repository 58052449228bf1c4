/*
 * Each started screen is registered on the default Bus until it stops, so Bus events reach it only
 * while it is visible. Errors go through one MessageHelper as long Snackbars on the content view.
 * A RequestErrorThrowable shows its own message; any other throwable shows the generic
 * request-failed text.
 */
package com.pelrolio.android;

import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.mcxiaoke.bus.Bus;
import com.pelrolio.android.rx.RequestErrorThrowable;

/**
 * Base of the app's screens: the toolbar, error messages, and the Bus registration while the
 * screen is started.
 */
public class BaseActivity extends AppCompatActivity {

    private final MessageHelper messageHelper = new MessageHelper();

    /**
     * Shows a message at the bottom of a view; an indefinite one stays until it is replaced.
     */
    public static class MessageHelper {
        public void showMessage(View view, String message, boolean indefinite) {
            Snackbar.make(view, message, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG).show();
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // Registration here pairs with the unregister in onStop, so a subclass overriding either
        // method must call super to keep the pair balanced.
        Bus.getDefault().register(this);
    }

    @Override protected void onStop() {
        Bus.getDefault().unregister(this);
        super.onStop();
    }

    /* 使用布局中的 toolbar 作为标题栏 */
    public void initToolbar() {
        // Call this after setContentView so that R.id.toolbar can be found in the layout.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /* 标题栏的返回按钮同返回键 */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public View getRootView() {
        // android.R.id.content is the frame that holds the screen's layout, so Snackbars anchor
        // there whatever the layout is.
        return findViewById(android.R.id.content);
    }

    public MessageHelper getMessageHelper() {
        return messageHelper;
    }

    public void showError(Throwable throwable) {
        if (throwable instanceof RequestErrorThrowable) {
            messageHelper.showMessage(getRootView(), throwable.getMessage(), false);
        } else {
            messageHelper.showMessage(getRootView(), getString(R.string.request_failed), false);
        }
    }

    /* 错误码为 0 时只显示信息 */
    public void showError(int code, String message) {
        if (code == 0) {
            messageHelper.showMessage(getRootView(), message, false);
        } else {
            // For example, code 5 with the message "Sold out" fills error_with_code with the
            // message as the first argument and the code as the second.
            messageHelper.showMessage(getRootView(), getString(R.string.error_with_code, message, code), false);
        }
    }
}
