/*
 * Contract pairing the poster screen's presenter, which fetches data, with its view, which
 * receives the list of image URLs.
 */
package com.brarilor.ui.posters.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class PostersContent {

    public interface Presenter extends BasePresenter<View>{
        void getData();
    }

    public interface View extends BaseView {
        void showView(List<String> list);
    }
}
