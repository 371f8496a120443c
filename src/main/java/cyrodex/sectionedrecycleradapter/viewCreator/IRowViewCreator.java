/*
 * Fills an already inflated row view with one row's data at its adapter position.
 */
package cyrodex.sectionedrecycleradapter.viewCreator;

import android.view.View;

import cyrodex.sectionedrecycleradapter.row.IRowObject;

public interface IRowViewCreator {

    void createView(View itemView, int position, IRowObject iRowObject);
}
