/*
 * Contract between the add-article screen and its presenter: the presenter imports a link and
 * answers by asking the view to open the editor for an article id.
 */
package com.brarilor.ui.article.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

public class AddArticleContent {

    public interface View extends BaseView {
        // 显示编辑器
        void showArticleEditor(String articleId);

    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * 上传url
         * @param url url
         */
        void upUrl(String url);

    }
}
