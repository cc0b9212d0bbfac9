// Stand-in for a piece of the meeting SDK that is not served: a RecyclerView adapter over a list of items that it diffs on each change.
package us.zoom.uicommon.widget.recyclerview;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void setItems(List<T> items) {
        submitList(items == null ? null : new ArrayList<>(items));
    }

    public List<T> getItems() {
        return getCurrentList();
    }

    public List<T> getDataList() {
        return getCurrentList();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < getItemCount() ? super.getItem(position) : null;
    }
}
