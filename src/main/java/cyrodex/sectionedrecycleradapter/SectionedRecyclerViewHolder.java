/*
 * Pairs a row view with the creator chosen for its view type, so binding a position later only
 * forwards the view, position and row to that creator.
 */
package cyrodex.sectionedrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IRowViewCreator;

public class SectionedRecyclerViewHolder extends RecyclerView.ViewHolder {

    private IRowViewCreator viewCreator;

    public SectionedRecyclerViewHolder(View itemView, IRowViewCreator viewCreator) {
        super(itemView);
        this.viewCreator = viewCreator;
    }

    /**
     * Fills the same itemView in place each time the holder is reused for a new position.
     */
    public void createView(int position, IRowObject iRowObject) {
        viewCreator.createView(itemView, position, iRowObject);
    }
}
