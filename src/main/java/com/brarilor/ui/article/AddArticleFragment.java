/*
 * Screen for adding an article: the user either submits a link, which goes to
 * AddArticlePresenter.upUrl, or chooses to type one by hand. Both paths end in showArticleEditor,
 * which replaces this screen with a web editor. Each time the screen becomes visible and the input
 * field does not yet hold a link, the first clipboard item is scanned for a web address. A found
 * address is copied into the field, and the clipboard is then emptied.
 */
package com.brarilor.ui.article;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentAddArticleBinding;
import com.brarilor.ui.article.contract.AddArticleContent;
import com.brarilor.ui.article.presenter.AddArticlePresenter;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.util.IUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加文章
 */

public class AddArticleFragment extends BaseFragment<AddArticlePresenter> implements AddArticleContent.View
        , View.OnClickListener {

    private FragmentAddArticleBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static AddArticleFragment getInstance(){
        return new AddArticleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_article;
    }

    @Override
    protected void initView(View rootView) {
        mBinding = FragmentAddArticleBinding.bind(rootView);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        // Routes the layout's click handler, which covers the import and manual-input buttons, to
        // onClick below.
        mBinding.setOnClickListener(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Skips the clipboard scan when the field already holds text that IUtil.isHttpUrl accepts,
        // so a link already in the field is not overwritten.
        if (!IUtil.isHttpUrl(mBinding.urlEt.getText().toString())){
            // 复制剪切板内的链接
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the first clip item is read; its getText() can be null for non-text clips, and
            // that null is turned into a null string that TextUtils.isEmpty then rejects.
            if (cmb.getPrimaryClip() != null && cmb.getPrimaryClip().getItemCount() > 0){
                CharSequence clipText = cmb.getPrimaryClip().getItemAt(0).getText();
                String text = clipText == null ? null : clipText.toString();

                if (!TextUtils.isEmpty(text)){
                    String expression = "(?<!\\d)(?:(?:[\\w[.-://]]*\\.(?:com|cn|net|tv|gov|org|biz|cc|uk|jp|edu)\\b[^\\s|^\\u4e00-\\u9fa5]*))";
                    Pattern pattern = Pattern.compile(expression);
                    Matcher matc = pattern.matcher(text);
                    // Every match overwrites the field, so with several links in one clip the last
                    // one wins; the clipboard is then replaced with an empty plain-text clip so
                    // the same text is not picked up again on the next visit.
                    while (matc.find()){
                        mBinding.urlEt.setText(matc.group());
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", ""));
                    }
                }
            }
        }
    }

    /**
     * 点击事件
     * @param v View
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_url_bt: // 导入链接
                // Sends the raw field text; the presenter checks that it is a non-empty http link
                // before any request is made.
                mPresenter.upUrl(mBinding.urlEt.getText().toString());
                break;
            case R.id.add_input_bt: // 手动输入
                // Passes no article id, unlike the import path, which passes the id returned by
                // the server.
                showArticleEditor(null);
                break;
        }
    }

    /**
     * 显示作者的编辑器
     */
    @Override
    public void showArticleEditor(String articleId) {
        // startWithPop closes this screen while opening the editor, so going back from the editor
        // skips the add screen.
        startWithPop(AgentWebFragment.getInstance(mPresenter.getAppModel().getArticleEditorUrl(articleId)));
    }
}
