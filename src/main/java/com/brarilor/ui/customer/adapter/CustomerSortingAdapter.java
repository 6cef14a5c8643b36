/*
 * Renders a list that mixes three row layouts, chosen by each CustomerSortingBean's item type: 0
 * shows only a title, 1 shows a title with a selection mark, and 2 is an editable text field. Text
 * typed into a type-2 row is written straight back into the bound bean, so the data list holds
 * what the user typed without any separate save step.
 */
package com.brarilor.ui.customer.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.R;
import com.brarilor.ui.customer.bean.CustomerSortingBean;

public class CustomerSortingAdapter extends BaseMultiItemQuickAdapter<CustomerSortingBean, BaseViewHolder> {

    public CustomerSortingAdapter() {
        super(null);
        addItemType(0, R.layout.item_customer_sorting01);
        addItemType(1, R.layout.item_customer_sorting02);
        addItemType(2, R.layout.item_customer_sorting03);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSortingBean item) {

        final CustomerSortingBean finalItem = item;

        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.title_tv, item.getTitle());
                break;

            case 1:

                helper.setText(R.id.title_tv, item.getTitle());
                helper.setVisible(R.id.selected_iv, item.isChoose());
                break;

            case 2:

                EditText contentEt = helper.getView(R.id.content_et);
                // A recycled view keeps the watcher from its previous binding in this tag. The
                // watcher must be removed before setText, or setting this item's text would fire
                // it and overwrite the content of the bean the view showed before.
                Object oldWatcher = contentEt.getTag(R.id.content_et);
                if (oldWatcher instanceof TextWatcher) {
                    contentEt.removeTextChangedListener((TextWatcher) oldWatcher);
                }

                helper.setText(R.id.content_et, item.getContent());

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        finalItem.setContent(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                contentEt.addTextChangedListener(watcher);
                // The new watcher is saved under the same tag key so the next binding of this view
                // can find it and remove it first.
                contentEt.setTag(R.id.content_et, watcher);

                break;
        }
    }
}
