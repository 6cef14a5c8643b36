/*
 * Lets the user pick customer filters: a star list (all, then 1 to 5), a gender list (all, male,
 * female) and a free-text label, all prefilled from the `getInstance` arguments. Each list is
 * single-choice. A tap on an unchosen row clears every row in that list and marks the tapped one.
 * A click on any bound view builds a result bundle holding star 0 to 5, a gender value and the
 * label, returns it with -1 and closes. `CustomerMainFragment` reads those keys for request 10001
 * and refreshes.
 */
package com.brarilor.ui.customer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.databinding.FragmentCustomerSortingBinding;
import com.brarilor.ui.customer.adapter.CustomerSortingAdapter;
import com.brarilor.ui.customer.bean.CustomerSortingBean;
import com.library.base.CircularFragment;

/**
 * The two adapters hold the star rows and the gender rows; their row order is what the argument
 * and result mappings depend on.
 */
public class CustomerSortingFragment extends CircularFragment implements View.OnClickListener {
    private FragmentCustomerSortingBinding mBinding;
    private CustomerSortingAdapter mCustomerSortingAdapter = new CustomerSortingAdapter();
    private CustomerSortingAdapter mCustomerSortingAdapter2 = new CustomerSortingAdapter();

    public static CustomerSortingFragment getInstance(int star, String gender, String label) {
        Bundle args = new Bundle();
        args.putInt("star", star);
        args.putString("gender", gender);
        args.putString("label", label);
        CustomerSortingFragment fragment = new CustomerSortingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_sorting;
    }

    @Override
    protected void initView(View view) {
        mBaseToolbar.setNavigation();
        mBinding = FragmentCustomerSortingBinding.bind(view);
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);

        // The layout manager refuses vertical scrolling, so this list never scrolls by itself.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mBinding.rv2.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The label comes back unchanged from the arguments and is returned as whatever text the
        // field holds at click time.
        mBinding.contentEt.setText(getArguments().getString("label"));

        // Row index equals star count: row 0 means all, and rows 1 to 5 mean 1 to 5 stars.
        mCustomerSortingAdapter.addData(new CustomerSortingBean(R.string.all, 1));
        mCustomerSortingAdapter.addData(new CustomerSortingBean(R.string.star_rating1, 1));
        mCustomerSortingAdapter.addData(new CustomerSortingBean(R.string.star_rating2, 1));
        mCustomerSortingAdapter.addData(new CustomerSortingBean(R.string.star_rating3, 1));
        mCustomerSortingAdapter.addData(new CustomerSortingBean(R.string.star_rating4, 1));
        mCustomerSortingAdapter.addData(new CustomerSortingBean(R.string.star_rating5, 1));

        // A star value of 0, a missing value (`getInt` returns 0) or any value above 5 preselects
        // the "all" row.
        switch (getArguments().getInt("star")) {
            case 1:
                mCustomerSortingAdapter.getItem(1).setChoose(true);
                break;
            case 2:
                mCustomerSortingAdapter.getItem(2).setChoose(true);
                break;
            case 3:
                mCustomerSortingAdapter.getItem(3).setChoose(true);
                break;
            case 4:
                mCustomerSortingAdapter.getItem(4).setChoose(true);
                break;
            case 5:
                mCustomerSortingAdapter.getItem(5).setChoose(true);
                break;
            default:
                mCustomerSortingAdapter.getItem(0).setChoose(true);
        }

        mCustomerSortingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerSortingBean item = mCustomerSortingAdapter.getItem(position);
                // Tapping the row that is already chosen changes nothing. Otherwise every row is
                // cleared first, so only the tapped one ends up chosen.
                if (!item.isChoose()) {
                    for (CustomerSortingBean bean : mCustomerSortingAdapter.getData()) {
                        bean.setChoose(false);
                    }
                    item.setChoose(true);
                    mCustomerSortingAdapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.rv.setAdapter(mCustomerSortingAdapter);

        mCustomerSortingAdapter2.addData(new CustomerSortingBean(R.string.all, 1));
        mCustomerSortingAdapter2.addData(new CustomerSortingBean(R.string.male, 1));
        mCustomerSortingAdapter2.addData(new CustomerSortingBean(R.string.female, 1));

        // These two literals are exactly the ones `onClick` writes for the male and female rows,
        // so a returned value preselects the same row next time. "all" or any other string falls
        // back to row 0.
        switch (getArguments().getString("gender")) {
            case "男":
                mCustomerSortingAdapter2.getItem(1).setChoose(true);
                break;
            case "女":
                mCustomerSortingAdapter2.getItem(2).setChoose(true);
                break;
            default:
                mCustomerSortingAdapter2.getItem(0).setChoose(true);
        }

        mCustomerSortingAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerSortingBean item = mCustomerSortingAdapter2.getItem(position);
                if (!item.isChoose()) {
                    for (CustomerSortingBean bean : mCustomerSortingAdapter2.getData()) {
                        bean.setChoose(false);
                    }
                    item.setChoose(true);
                    mCustomerSortingAdapter2.notifyDataSetChanged();
                }
            }
        });

        mBinding.rv2.setAdapter(mCustomerSortingAdapter2);
    }

    @Override
    public void onClick(View v) {
        // The chosen rows are mapped back by their title resource. For example, the `star_rating3`
        // row puts star 3, and the "all" row puts 0.
        Bundle bundle = new Bundle();
        for (CustomerSortingBean bean : mCustomerSortingAdapter.getData()) {
            if (bean.isChoose()) {
                switch (bean.getTitle()) {
                    case R.string.star_rating1:
                        bundle.putInt("star", 1);
                        break;
                    case R.string.star_rating2:
                        bundle.putInt("star", 2);
                        break;
                    case R.string.star_rating3:
                        bundle.putInt("star", 3);
                        break;
                    case R.string.star_rating4:
                        bundle.putInt("star", 4);
                        break;
                    case R.string.star_rating5:
                        bundle.putInt("star", 5);
                        break;
                    default:
                        bundle.putInt("star", 0);
                }
            }
        }

        // If no gender row is chosen, the key is left out and `CustomerMainFragment` falls back to
        // "all".
        for (CustomerSortingBean bean : mCustomerSortingAdapter2.getData()) {
            if (bean.isChoose()) {
                switch (bean.getTitle()) {
                    case R.string.male:
                        bundle.putString("gender", "男");
                        break;
                    case R.string.female:
                        bundle.putString("gender", "女");
                        break;
                    default:
                        bundle.putString("gender", "all");
                }
            }
        }
        // The label is taken as raw text and may be empty, which the list screen treats as no
        // label filter.
        bundle.putString("label", mBinding.contentEt.getText().toString());
        // The result goes back with -1, the code `CustomerMainFragment` requires before reading
        // any key.
        setFragmentResult(-1, bundle);
        onBackPressed();
    }
}
