/*
 * DiffUtil callback over two snapshot lists that treats items as the same only when they are
 * equal.
 */
package app.remote.state;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends DiffUtil.Callback {

	 public final List<? extends Object> oldList;

	 public final List<? extends Object> newList;

	public ListDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
		Intrinsics.checkNotNullParameter(oldList, ViewUtils.decryptString(6531455310829033314L));
		Intrinsics.checkNotNullParameter(newList, ViewUtils.decryptString(6531455276469294946L));
		this.oldList = oldList;
		this.newList = newList;
	}

	/**
	 * areEqual is null-safe, so two null entries count as equal, and an index outside either list
	 * throws from get.
	 */
	public final boolean areItemsEqual(int oldItemPosition, int newItemPosition) {
		return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
	}

	@Override
	public int getOldListSize() {
		return oldList.size();
	}

	@Override
	public int getNewListSize() {
		return newList.size();
	}

	/** Rows are the same item when they are equal. */
	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		// Since identity means equality, an item whose fields change is reported as a removal plus
		// an insertion, not as a change.
		return areItemsEqual(oldItemPosition, newItemPosition);
	}

	/** Equal rows also show the same contents. */
	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		// DiffUtil asks this only for pairs already judged the same, so here it always returns
		// true.
		return areItemsEqual(oldItemPosition, newItemPosition);
	}
}
