/*
 * A bottom dialog with two linked wheels, filled from a CitiesBean map of province names to city
 * lists. setUiBeforShow fills the province wheel and takes its first entry, then fills the city
 * wheel for that province. Choosing another province rebuilds the city wheel and resets the city
 * to its first entry. mProvince and mCity always hold the current pair, and it is passed to the
 * callback when OK is tapped. setProvinceItem must run before setCityItem, because the city lookup
 * uses mProvince.
 */
package com.brarilor.ui.publics;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.brarilor.R;
import com.brarilor.databinding.DialogCitiesBinding;
import com.brarilor.ui.publics.bean.CitiesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jsc.kit.wheel.base.IWheel;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.DateItem;

public class CitiesTimeWheelDialog extends BottomBaseDialog<CitiesTimeWheelDialog> {
    private OnClickCallBack mOnClickCallBack;
    private DialogCitiesBinding mBinding;
    private CitiesBean mCitiesBean;

    /**
     * These arrays are kept in wheel order, so the positions the selection listeners receive index
     * straight into them.
     */
    private CityItem[] provinceItem;
    private CityItem[] cityItem;

    private String mProvince;
    private String mCity;

    public CitiesTimeWheelDialog(Context context, CitiesBean citiesBean, OnClickCallBack onClickCallBack) {
        super(context);
        this.mOnClickCallBack = onClickCallBack;
        this.mCitiesBean = citiesBean;
    }

    @Override
    public View onCreateView() {
        mBinding = DialogCitiesBinding.bind(View.inflate(mContext, R.layout.dialog_cities, null));
        mBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button reports the selection; any other bound view just closes the
                // dialog without a callback.
                if (v.getId() == R.id.wheel_id_title_bar_ok) {
                    mOnClickCallBack.callBack(mProvince, mCity);
                }
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Builds one DateItem per value from start to end inclusive. For example, start=1 and end=12
     * gives 12 items, and t starts at -1 so the first pre-increment writes index 0.
     */
    private DateItem[] updateItems(int year, int start, int end) {
        DateItem[] items = new DateItem[end - start + 1];
        int t = -1;
        for (int i = start; i <= end; i++) {
            items[++t] = new DateItem(year, i);
        }
        return items;
    }

    private void setProvinceItem() {
        List<String> provinceItemList = new ArrayList<>();
        // Province order follows the map's entrySet iteration order, which depends on the map type
        // CitiesBean returns.
        for (Map.Entry<String, List<String>> entry : mCitiesBean.getList().entrySet()) {
            provinceItemList.add(entry.getKey());
        }
        provinceItem = new CityItem[provinceItemList.size()];
        for (int i = 0; i < provinceItemList.size(); i++) {
            provinceItem[i] = new CityItem(provinceItemList.get(i));
        }
        mBinding.provinceView.setItems(provinceItem);
        mBinding.provinceView.setShowCount(0);
        // Selects the first province by default; the map must contain at least one province,
        // because index 0 is read.
        mProvince = provinceItem[0].getShowText();
    }

    private void setCityItem() {
        // The province must be a key in the map and its city list must be non-empty, because
        // cityItem[0] is read below.
        List<String> cityItemList = (List<String>) mCitiesBean.getList().get(mProvince);
        cityItem = new CityItem[cityItemList.size()];
        for (int i = 0; i < cityItemList.size(); i++) {
            cityItem[i] = new CityItem(cityItemList.get(i));
        }
        mBinding.cityView.setItems(cityItem);
        mBinding.cityView.setShowCount(0);
        // Resetting to the first city keeps a newly chosen province from being paired with a city
        // from the previous one.
        mCity = cityItem[0].getShowText();
    }

    @Override
    public void setUiBeforShow() {
        // Fills the provinces first so mProvince is set before setCityItem looks it up.
        setProvinceItem();
        mBinding.provinceView.setItemVerticalSpace(32);
        mBinding.provinceView.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int position) {
                // Updates the province before rebuilding the cities, because setCityItem reads
                // mProvince.
                mProvince = provinceItem[position].getShowText();
                setCityItem();
            }
        });
        mBinding.cityView.setItemVerticalSpace(32);
        setCityItem();
        mBinding.cityView.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int position) {
                // Reads from the current cityItem array, which is replaced whenever the province
                // changes.
                mCity = cityItem[position].getShowText();

            }
        });
    }

    public interface OnClickCallBack {
        void callBack(String province, String city);
    }

    /**
     * Wraps a plain name so it can be shown as a wheel entry.
     */
    private class CityItem implements IWheel {
        private String value;

        public CityItem(String value) {
            this.value = value;
        }

        @Override
        public String getShowText() {
            return value;
        }
    }
}
