/*
 * 修改密码界面：用户输入原密码、新密码和确认新密码，校验后提交到服务器。 Each of the three password fields has a clear icon and a
 * show/hide icon. A text watcher shows the clear icon only while the trimmed text is non-empty.
 * onViewClicked sends the clear, toggle and submit taps to their handlers. Submit runs
 * validatePwd, which stops at the first failed check and shows a toast. If every check passes,
 * submitPwd sends the change request off the main thread behind a progress dialog. On a response
 * code of 0 it logs out, closes this screen and opens LoginActivity.
 */
package com.dravevel.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.net_module.ShowDialog;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码
 */

public class ModifyPwdActivity extends BaseFragmentActivity {

    /**
     * Three password inputs (original, new, confirm), each paired with a clear icon and a
     * visibility icon; the ids here must exist in activity_modify_pwd.
     */
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.modify_pwd_et_pwd)
    EditText modifyPwdEtPwd;
    @BindView(R.id.modify_pwd_iv_pwd_close)
    ImageView modifyPwdIvPwdClose;
    @BindView(R.id.modify_pwd_iv_pwd_new_visible)
    ImageView modifyPwdIvPwdNewVisible;
    @BindView(R.id.modify_pwd_iv_pwd_visible)
    ImageView modifyPwdIvPwdVisible;
    @BindView(R.id.modify_pwd_et_new_pwd)
    EditText modifyPwdEtNewPwd;
    @BindView(R.id.modify_pwd_et_renew_pwd)
    EditText modifyPwdEtRenewPwd;
    @BindView(R.id.modify_pwd_iv_pwd_new_close)
    ImageView modifyPwdIvPwdNewClose;
    @BindView(R.id.modify_pwd_iv_renew_pwd_close)
    ImageView modifyPwdIvRenewPwdClose;
    @BindView(R.id.modify_pwd_iv_renew_pwd_visible)
    ImageView modifyPwdIvRenewPwdVisible;
    @BindView(R.id.modify_pwd_btn_submit)
    Button modifyPwdBtnSubmit;
    /**
     * Progress dialog for one submission; it is null until the first submit, replaced on each
     * submit, and dismissed on both the success and the error path.
     */
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so anything the base class does in its onCreate
        // can already see these views; headerTitleTV is used right after and must be bound by
        // then.
        setContentView(R.layout.activity_modify_pwd);
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("修改密码");
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        onBackPressed();
    }

    /**
     * Adds one watcher to each password field; calling it again would add a second watcher to each
     * field.
     */
    public void inputWatcher() {
        //原密码的输入监听
        modifyPwdEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means whitespace-only input counts as empty: typing "  " leaves the
                // clear icon GONE, while " a" shows it.
                if (EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
                    modifyPwdIvPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdClose.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
                    modifyPwdIvPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //新密码的输入监听
        modifyPwdEtNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the new-password field: its clear icon is visible only while the
                // trimmed text is non-empty.
                if (EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
                    modifyPwdIvPwdNewClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdNewClose.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
                    modifyPwdIvPwdNewClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdNewClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //再次输入新密码的输入监听
        modifyPwdEtRenewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the confirm field; clearing it through its icon sets text to "",
                // which fires this watcher and hides the icon again.
                if (EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
                    modifyPwdIvRenewPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvRenewPwdClose.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
                    modifyPwdIvRenewPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvRenewPwdClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initView() {
        // All field watchers are installed here.
        inputWatcher();
    }

    @OnClick({R.id.modify_pwd_iv_pwd_close, R.id.modify_pwd_iv_pwd_new_close, R.id.modify_pwd_iv_renew_pwd_close, R.id.modify_pwd_iv_pwd_new_visible, R.id.modify_pwd_iv_renew_pwd_visible,
            R.id.modify_pwd_iv_pwd_visible, R.id.modify_pwd_btn_submit})
    public void onViewClicked(View view) {
        // Each clear case sets the text to "", and the watcher then hides that field's clear icon;
        // each visibility case flips one field between masked and plain text.
        switch (view.getId()) {
            case R.id.modify_pwd_iv_pwd_close:  //原密码清空
                modifyPwdEtPwd.setText("");
                break;
            case R.id.modify_pwd_iv_pwd_new_close://新密码清空
                modifyPwdEtNewPwd.setText("");
                break;
            case R.id.modify_pwd_iv_renew_pwd_close:
                modifyPwdEtRenewPwd.setText("");
                break;
            case R.id.modify_pwd_iv_pwd_new_visible://新密码
                // The cursor position is saved before the input type changes and restored
                // afterwards; for example, a cursor at 4 in a 6-character password stays at 4.
                int selection = modifyPwdEtNewPwd.getSelectionStart();
                // Only an exact match with TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD counts as shown.
                // Any other input type is treated as hidden, so a tap from it reveals the text.
                if (modifyPwdEtNewPwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    // Hide path: the type becomes a text password, the icon shows the hidden
                    // state, and the password transformation masks each character.
                    modifyPwdEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvPwdNewVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //输入的方式不一样，输入的效果不一样
                    modifyPwdEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // HideReturnsTransformationMethod shows the characters in plain text, matching
                    // the visible-password input type set just before.
                    modifyPwdEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvPwdNewVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtNewPwd.setSelection(selection);//保持光标
                break;
            case R.id.modify_pwd_iv_renew_pwd_visible://再次输入新密码
                int selectionStart = modifyPwdEtRenewPwd.getSelectionStart();
                // Confirm field toggle; it uses the same exact input-type match to decide whether
                // the text is currently shown.
                if (modifyPwdEtRenewPwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    modifyPwdEtRenewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvRenewPwdVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtRenewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //输入的方式不一样，输入的效果不一样
                    modifyPwdEtRenewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    modifyPwdEtRenewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvRenewPwdVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtRenewPwd.setSelection(selectionStart);//保持光标
                break;
            case R.id.modify_pwd_iv_pwd_visible:
                int selectionV = modifyPwdEtPwd.getSelectionStart();
                // Original-password toggle; it works the same way as the other two toggles.
                if (modifyPwdEtPwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    modifyPwdEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvPwdVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //输入的方式不一样，输入的效果不一样
                    modifyPwdEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    modifyPwdEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvPwdVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtPwd.setSelection(selectionV);//保持光标
                break;
            case R.id.modify_pwd_btn_submit:
                validatePwd();
                break;
            default:
                break;
        }
    }

    /**
     * 验证密码
     */
    public void validatePwd() {
        ToastUtils.init(true);
        ComUtils.hideWindow(this);
        // The checks run in order and only the first failure shows a toast. All values are
        // trimmed, and the original password is only checked for being non-empty.
        if (!EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("请输入原密码");
        } else {
            if (!EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
                ToastUtils.showLongToast("请输入新密码");
            } else {
                // The length check counts trimmed characters: "abc12" and " abc12 " (5 after trim)
                // are rejected, "abc123" passes.
                if (modifyPwdEtNewPwd.getText().toString().trim().length() < 6) {
                    ToastUtils.showLongToast("请输入6位及以上的密码");
                } else {
                    if (!EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
                        ToastUtils.showLongToast("请再次输入新密码");
                    } else {
                        // Trimmed values are compared, so "abc123 " and "abc123" count as the same
                        // password.
                        if (!modifyPwdEtNewPwd.getText().toString().trim().equals(modifyPwdEtRenewPwd.getText().toString().trim())) {
                            ToastUtils.showLongToast("两次输入密码不一致，请重新输入");
                        } else {
                            submitPwd();
                        }
                    }
                }
            }
        }
    }

    /**
     * 提交新密码
     */
    public void submitPwd() {
        // A new dialog is created for every submit, so the field always refers to the dialog of
        // the latest request.
        alertDialog = ShowDialog.getDialog(this, "密码修改中...").create();
        alertDialog.show();
        // Sends the user's vcode and personId, the account stored under "acc", and the same
        // trimmed old and new passwords that were validated.
        Api.getInstance(2)
                .changePwd(SmartApplication.getInstance().getUser_2().getVcode(), SmartApplication.getInstance().getUser_2().getPersonId(),
                        SPUtil.getString("acc"), modifyPwdEtPwd.getText().toString().trim(), modifyPwdEtNewPwd.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        alertDialog.dismiss();
                        // Only a non-null response with code 0 counts as success; any other code
                        // shows the server's message and leaves the inputs as they are.
                        if (baseResponse != null && baseResponse.getCode() == 0) {
                            ToastUtils.showLongToast("密码修改完成");
                            //退出账号，至登录页
                            SmartApplication.getInstance().exit(); //退出登录，回到登录界面
                            // The user is logged out and this screen is finished before
                            // LoginActivity starts, so signing in again happens with the new
                            // password.
                            finish();
                            Intent intent = new Intent(ModifyPwdActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or other error the entered values stay in place so the user
                        // can tap submit again.
                        ToastUtils.showLongToast("密码修改失败，请稍后重试");
                        alertDialog.dismiss();
                    }
                });
    }
}
