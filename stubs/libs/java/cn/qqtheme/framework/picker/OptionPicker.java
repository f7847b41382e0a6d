// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.OptionPicker (pick one of a list of options).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

/**
 * A dialog listing the options with one checked (the selected index at first); "确定" reports
 * the checked option, "取消" closes without reporting.
 */
public class OptionPicker {

    private final Activity activity;
    private final List<String> items;
    private int selectedIndex;
    private boolean canceledOnTouchOutside = true;
    private OnOptionPickListener onOptionPickListener;

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** The wheel's divider width; a list has none. */
    public void setDividerRatio(float ratio) {
    }

    /** Whether the wheel wraps round; a list does not. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items.toArray(new String[0]), selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onOptionPickListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
                            onOptionPickListener.onOptionPicked(selectedIndex, items.get(selectedIndex));
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
