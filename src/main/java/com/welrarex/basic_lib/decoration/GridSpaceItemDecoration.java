package com.welrarex.basic_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (in px) between the cells of a grid with spanCount columns; no space around the
 * outer edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    /**
     * spanCount must be above zero, since it divides every offset, and equal to the layout
     * manager's span count.
     */
    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each column gives up the same total width, so all cells stay the same size.
        outRect.left = column * columnSpacing / spanCount;
        // With spanCount 3 and columnSpacing 30, the columns get left/right 0/20, 10/10 and 20/0.
        // Every cell loses 20 px and each gap is 30.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Rows after the first keep rowSpacing above them.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
