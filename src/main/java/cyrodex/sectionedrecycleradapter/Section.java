/*
 * Holds one section's settings: its id, which rows match through their own section id, the row
 * list, the layout resource and creator for its regular rows, and whether the list starts with a
 * header row and ends with a footer row.
 */
package cyrodex.sectionedrecycleradapter;

import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IRowViewCreator;

import java.util.List;

public class Section {

    /**
     * Rows whose getSectionId equals this value belong to this section.
     */
    private int sectionId;

    /**
     * The section's rows. With a header, slot 0 holds the header row; with a footer, the last slot
     * holds the footer row.
     */
    private List<IRowObject> sectionList;
    private int rowResId;
    /**
     * Draws the section's regular rows; header and footer rows are drawn by other creators.
     */
    private IRowViewCreator rowViewCreator;
    /**
     * When set, slot 0 of the list must already hold the header row.
     */
    private boolean isHasHeader;
    private boolean isHasFooter;

    public Section(int sectionId, List<IRowObject> sectionList, int rowResId, IRowViewCreator rowViewCreator, boolean isHasHeader, boolean isHasFooter) {
        this.sectionId = sectionId;
        // The list is stored as given, not copied, so changes made by the caller or through
        // getSectionList show up in the section.
        this.sectionList = sectionList;
        this.rowResId = rowResId;
        this.rowViewCreator = rowViewCreator;
        this.isHasHeader = isHasHeader;
        this.isHasFooter = isHasFooter;
    }

    public int getSectionId() {
        return sectionId;
    }

    public List<IRowObject> getSectionList() {
        return sectionList;
    }

    public int getRowResId() {
        return rowResId;
    }

    public IRowViewCreator getRowViewCreator() {
        return rowViewCreator;
    }

    public boolean isHasHeader() {
        return isHasHeader;
    }

    public boolean isHasFooter() {
        return isHasFooter;
    }
}
