/*
 * Creates or edits one follow-up record. The arguments carry an optional FollowDataBean and the
 * customer and visitor ids; initData hands these to FollowDataPresenter, and onHttpData asks it to
 * load. The presenter drives the view through showAdd or showEdit to set the title and the delete
 * button, through showProductData to fill the fields, and through showSave, which returns an
 * isDelete flag and the bean to the caller with result -1 and then closes the form.
 */
package com.brarilor.ui.customer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentFollowDataBinding;
import com.brarilor.ui.customer.bean.FollowDataBean;
import com.brarilor.ui.customer.contract.FollowDataContent;
import com.brarilor.ui.customer.presenter.FollowDataPresenter;
import com.brarilor.ui.publics.DeleteDialog;
import com.library.dialog.DateTimeWheelDialog;
import com.library.dialog.NormalListDialog;
import com.library.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FollowDataFragment extends BaseFragment<FollowDataPresenter> implements FollowDataContent.View, View.OnClickListener {
    private FragmentFollowDataBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * DynamicFragment passes null here for a new record and the row's bean for an edit; the null
     * is stored in the Bundle as it is.
     */
    public static FollowDataFragment getInstance(String visitorId, String customerId, FollowDataBean followDataBean) {
        FollowDataFragment followDataFragment = new FollowDataFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("followDataBean", followDataBean);
        bundle.putString("customerId", customerId);
        bundle.putString("visitorId", visitorId);
        followDataFragment.setArguments(bundle);
        return followDataFragment;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentFollowDataBinding.bind(view);

        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        mPresenter.setFollowDataBean((FollowDataBean) getArguments().getSerializable("followDataBean"));

        // The empty-string default means a missing id reaches the presenter as "" rather than
        // null.
        mPresenter.setCustomerId(getArguments().getString("customerId", ""));
        mPresenter.setVisitorId(getArguments().getString("visitorId", ""));
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_et:
                List<String> mTypeData = mPresenter.getTodo();
                // Copies the presenter's list into an array for NormalListDialog, so a picked
                // position maps back to the same index in mTypeData.
                String[] typeNames = new String[mTypeData.size()];
                for (int i = 0; i < mTypeData.size(); i++) {
                    typeNames[i] = mTypeData.get(i);
                }
                new NormalListDialog(getContext(), getString(R.string.follow_up_category), typeNames, new NormalListDialog.OnNormalItemClickListener() {
                    @Override
                    public void onItemClick(BaseDialog dialog, int position) {
                        // The picked name is stored in the presenter here, because save_bt later
                        // sends only the content and date text.
                        mPresenter.setTypeName(mTypeData.get(position));
                        mBinding.typeEt.setText(mTypeData.get(position));
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.date_et:
                Calendar startCalendar = Calendar.getInstance();
                // The selectable range runs from January 1 at 00:00, a hundred years before the
                // current year, to the same moment one year ahead; for example, in year Y it
                // starts on January 1 of Y-100.
                startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) - 100);
                startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);

                Date startDate = startCalendar.getTime();
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR) + 1);

                Date endDate = endCalendar.getTime();

                DateTimeWheelDialog dialog = new DateTimeWheelDialog(getContext());
                dialog.show();

                dialog.configShowUI(4);
                dialog.setDateArea(startDate, endDate, true);
                // Opens the wheels on the current date and time rather than on the start of the
                // range.
                dialog.updateSelectedDate(new Date());
                dialog.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public void callBack(@NonNull Date selectedDate) {
                        // This "yyyy-MM-dd HH:mm" text is exactly what save_bt passes to
                        // upProduct, so the presenter receives the date as this string.
                        mBinding.dateEt.setText(DateUtils.getDateString("yyyy-MM-dd HH:mm", selectedDate.getTime()));
                    }
                });

                dialog.show();
                break;
            case R.id.cancel_bt:
                onBackPressed();
                break;
            case R.id.save_bt:
                mPresenter.upProduct(mBinding.followEt.getText().toString(), mBinding.dateEt.getText().toString());
                break;
            case R.id.delete_bt:
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void onClick(DeleteDialog dialog, View view) {
                        mPresenter.onDelete();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProductData(FollowDataBean followDataBean) {
        mBinding.typeEt.setText(followDataBean.getTypeName());
        mBinding.followEt.setText(followDataBean.getContent());
        mBinding.dateEt.setText(followDataBean.getTime());
    }

    @Override
    public void showSave(boolean isDelete, FollowDataBean followDataBean) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDelete", isDelete);
        bundle.putSerializable("followDataBean", followDataBean);

        // The result code -1 and the keys "isDelete" and "followDataBean" must match what
        // DynamicFragment.onFragmentResult reads under request codes 10001 and 10002.
        setFragmentResult(-1, bundle);
        onBackPressed();
    }

    @Override
    public void showAdd() {
        mBaseToolbar.setTitle(R.string.follow_up_write);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between add and edit modes.
        mBinding.deleteBt.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEdit() {
        mBaseToolbar.setTitle(R.string.follow_up_edit);
        mBinding.deleteBt.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_data;
    }
}
