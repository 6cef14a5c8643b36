/*
 * Drives the add and edit product screen: setProductId picks add or edit mode, getData fills the
 * form from the server when an id is set, upImage stores the uploaded cover URL, and upProduct
 * validates the fields before opening a preview or saving. mImageUrl and mProductId are the shared
 * state: the cover must be set, by upload or by getData, before a save passes validation, and a
 * successful save writes the server's id back so later saves and deletes send that id. Each
 * request sends the user's token as a Bearer header.
 */
package com.brarilor.ui.product.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.product.contract.AddProductContent;
import com.brarilor.ui.product.model.ProductDataModel;
import com.brarilor.ui.product.model.SaveModel;
import com.brarilor.ui.publics.UpImageUtil;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.util.IUtil;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddProductPresenter extends RxPresenter<AddProductContent.View> implements AddProductContent.Presenter {
    /**
     * Cover URL of the product; set by upImage or by getData, and required by upProduct.
     */
    private String mImageUrl;
    /**
     * Null or empty for a new product; set by setProductId and replaced by the id the server
     * returns after a save.
     */
    private String mProductId;

    @Inject
    public AddProductPresenter(DataManager dataManager) {
        super(dataManager);
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Override
    public String getProductId() {
        return mProductId;
    }

    @Override
    public void onDelete() {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", mProductId);
        OkGo.<HttpModel>post(HttpUrl.getProductDelete()).tag(this)
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel httpModel) {
                        mView.showToastMsg(R.string.delete_success);
                        mView.showSave(true, mProductId);
                    }
                });
    }

    @Override
    public void upProduct(int status, String title, String original, String now, String url, String introduce) {
        // Checks run in form order and stop at the first failure, each with its own toast: cover,
        // name, original price, current price, then the buy URL, which may be empty but otherwise
        // must pass IUtil.isHttpUrl.
        if (TextUtils.isEmpty(mImageUrl)) {
            mView.showToastMsg(R.string.up_cover_image);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            mView.showToastMsg(R.string.input_product_name_isnull);
            return;
        }
        if (TextUtils.isEmpty(original)) {
            mView.showToastMsg(R.string.input_product_original);
            return;
        }
        if (TextUtils.isEmpty(now)) {
            mView.showToastMsg(R.string.input_product_now);
            return;
        }
        if (!TextUtils.isEmpty(url) && !IUtil.isHttpUrl(url)) {
            mView.showToastMsg(R.string.input_http_url);
            return;
        }
        final SaveModel saveModel = new SaveModel();
        saveModel.setCover(mImageUrl);
        saveModel.setTitle(title);
        if (!TextUtils.isEmpty(original)) {
            try {
                // A non-numeric price such as "12a" throws here and is reported with the same
                // message as an empty field.
                saveModel.setPriceBefore(Double.valueOf(original));
            } catch (NumberFormatException e) {
                mView.showToastMsg(R.string.input_product_original);
                return;
            }
        } else {
            saveModel.setPriceBefore(0.0);
        }
        if (!TextUtils.isEmpty(now)) {
            try {
                saveModel.setPrice(Double.valueOf(now));
            } catch (NumberFormatException e) {
                mView.showToastMsg(R.string.input_product_now);
                return;
            }
        } else {
            saveModel.setPrice(0.0);
        }
        saveModel.setBuyUrl(url);
        saveModel.setSummary(introduce);
        // Status 1 builds a preview URL from the model's string form and sends no request; any
        // other value saves, and only the save carries the product id.
        if (status == 1) {
            mView.showBrowse(HttpUrl.getProductPreview(saveModel.toString()));
        } else {
            saveModel.setProductId(mProductId);
            OkGo.<HttpModel<ProductDataModel>>post(HttpUrl.getProductSave()).tag(this)
                    .upJson(new Gson().toJson(saveModel))
                    .headers("Authorization", "Bearer " + getUserInformation().getToken())
                    .execute(new HttpCallback<HttpModel<ProductDataModel>>(getContext()) {
                        @Override
                        protected void onResponse(HttpModel<ProductDataModel> dataModelHttpModel) {
                            // Keeping the returned id means that after a new product's first save,
                            // later saves are sent with that id.
                            mProductId = dataModelHttpModel.data.getProductData().getId();
                            mView.showToastMsg(R.string.save_success);
                            mView.showSave(false, mProductId);
                        }
                    });
        }

    }

    @Override
    public void setProductId(String productId) {
        mProductId = productId;
        if (TextUtils.isEmpty(productId)) {
            mView.showAdd();
        } else {
            mView.showEdit();
        }
    }

    @Override
    public void getData() {
        // A new product has nothing to load, so the empty form is shown at once.
        if (TextUtils.isEmpty(getProductId())) {
            mView.showContent();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("productId", mProductId);
        OkGo.<HttpModel<ProductDataModel>>post(HttpUrl.getProductGet()).tag(this)
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<ProductDataModel>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<ProductDataModel> model) {
                        ProductDataModel.ProductDataModels models = model.data.getProductData();
                        // The loaded cover is kept so that saving an edit without uploading a new
                        // image still passes the cover check.
                        mImageUrl = models.getCover();
                        mView.showProductData(mImageUrl, models.getTitle(),
                                String.valueOf(models.getPriceBefore()), String.valueOf(models.getPrice()),
                                models.getBuyUrl(), models.getSummary());
                        mView.showContent();
                    }
                });
    }

    @Override
    public void upImage(String content) {
        // The upload runs through UpImageUtil with the "product-cover" label; the field and the
        // view's image change only when it reports a URL.
        new UpImageUtil(getContext(), content, getUserInformation().getToken(),
                "product-cover", new UpImageUtil.OnImageListener() {
            @Override
            public void onImage(String url) {
                setImageUrl(url);
                mView.setImage(url);
            }
        });
    }
}
