/*
 * Shows rows from several sections in one RecyclerView list. It keeps a flat list of every row
 * object alongside a map from section id to Section. addSection registers a section and appends
 * its rows. getItemViewType turns a row's section id into a view type through
 * RecyclerAdapterHelper. onCreateViewHolder turns that view type back into a layout and view
 * creator, using either the adapter-level header and footer ones or the section's own. The
 * add-item methods insert into both the flat list and the section's own list, so the two must keep
 * the same relative order.
 */
package cyrodex.sectionedrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IFooterViewCreator;
import cyrodex.sectionedrecycleradapter.viewCreator.IHeaderViewCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SectionedRecyclerAdapter extends RecyclerView.Adapter<SectionedRecyclerViewHolder> {


    /**
     * These view types are checked in onCreateViewHolder before the section map. When a header or
     * footer is enabled with a creator, a section whose id equals one of these values is served by
     * that branch instead.
     */
    public static final int HEADER_ROW = 9999;
    public static final int FOOTER_ROW = 9998;

    private int headerRowId;
    private IHeaderViewCreator headerViewCreator;
    private boolean isHasHeader;
    private int footerRowId;
    private IFooterViewCreator footerViewCreator;
    private boolean isHasFooter;


    /**
     * Holds every row across all sections, in display order; the positions given to bind and
     * view-type calls index into it.
     */
    private List<IRowObject> allObjectsList;

    private HashMap<Integer, Section> sectionMap;

    public SectionedRecyclerAdapter(boolean isHasHeader, int headerRowId, IHeaderViewCreator headerViewCreator, boolean isHasFooter, int footerRowId, IFooterViewCreator footerViewCreator) {
        this.isHasHeader = isHasHeader;
        this.headerRowId = headerRowId;
        this.headerViewCreator = headerViewCreator;
        this.isHasFooter = isHasFooter;
        this.footerRowId = footerRowId;
        this.footerViewCreator = footerViewCreator;
        this.allObjectsList = new ArrayList<>();
        this.sectionMap = new HashMap<>();
    }

    /**
     * No footer layout or creator is set here, so footerViewCreator stays null and the footer
     * branch of onCreateViewHolder never matches, even when isHasFooter is true.
     */
    public SectionedRecyclerAdapter(boolean isHasHeader, int headerRowId, IHeaderViewCreator headerViewCreator, boolean isHasFooter) {
        this.isHasHeader = isHasHeader;
        this.headerRowId = headerRowId;
        this.headerViewCreator = headerViewCreator;
        this.isHasFooter = isHasFooter;
        this.allObjectsList = new ArrayList<>();
        this.sectionMap = new HashMap<>();
    }

    /**
     * No header or footer creator is set, so only section view types produce holders.
     */
    public SectionedRecyclerAdapter(boolean isHasHeader, boolean isHasFooter) {
        this.isHasHeader = isHasHeader;
        this.isHasFooter = isHasFooter;
        this.allObjectsList = new ArrayList<>();
        this.sectionMap = new HashMap<>();
    }


    @Override
    public SectionedRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section;

        if (isHasHeader
                && viewType == HEADER_ROW
                && headerViewCreator != null) {
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(headerRowId, null), headerViewCreator);

        } else if (isHasFooter
                && viewType == FOOTER_ROW
                && footerViewCreator != null) {
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(footerRowId, null), footerViewCreator);

        } else if ((section = sectionMap.get(viewType)) != null) {

            // regular rows use the view type as the section id
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(section.getRowResId(), null), section.getRowViewCreator());
        } else
            return null;
    }

    @Override
    public void onBindViewHolder(SectionedRecyclerViewHolder holder, int position) {
        // The flat position and its row object are handed to the holder, whose creator was chosen
        // by view type.
        holder.createView(position, allObjectsList.get(position));
    }

    @Override
    public int getItemCount() {
        // Header and footer rows are counted only if they appear in a section's list.
        return allObjectsList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return RecyclerAdapterHelper.getItemViewType(allObjectsList.get(position).getSectionId(),
                sectionMap);

    }

    /**
     * A section already stored under the same id is replaced, but the new rows are appended after
     * all existing rows, so the flat order follows the order in which sections are added.
     */
    public void addSection(Section section) {
        sectionMap.put(section.getSectionId(), section);
        if (section.getSectionList() != null)
            allObjectsList.addAll(section.getSectionList());
        notifyDataSetChanged();
    }

    public void addItemAsFirst(IRowObject iRowObject){
        Section itemSection = sectionMap.get(iRowObject.getSectionId());
        // An empty or null-list section gets no insert, since there is no existing row to anchor the index to.
        if (itemSection.getSectionList() != null && itemSection.getSectionList().size() > 0) {
            // indexOf returns the first equal object, giving the flat position of the section's
            // first row. For example, rows at positions 4 to 7 give index 4, and with a header the
            // new row lands at 5.
            int index = allObjectsList.indexOf(itemSection.getSectionList().get(0));
            // keep the section header in first place
            if (itemSection.isHasHeader() && isHasHeader) {
                allObjectsList.add(index + 1, iRowObject);
                itemSection.getSectionList().add(1, iRowObject);
                notifyItemInserted(index + 1);
            } else {
                allObjectsList.add(index, iRowObject);
                itemSection.getSectionList().add(0, iRowObject);
                notifyItemInserted(index);
            }
        }
    }

    public void addItemAsLast(IRowObject iRowObject){
        Section itemSection = sectionMap.get(iRowObject.getSectionId());
        if (itemSection.getSectionList() != null && itemSection.getSectionList().size() > 0) {
            // This is the flat position of the section's last row. With rows at 4 to 7 and a
            // footer, the new row takes 7 and the footer moves to 8; without a footer the new row
            // goes to 8.
            int index = allObjectsList.indexOf(itemSection.getSectionList().get(itemSection.getSectionList().size() - 1));
            // keep the section footer in last place
            if (itemSection.isHasFooter() && isHasFooter) {
                allObjectsList.add(index, iRowObject);
                // size() - 1 is read before the insert, so the row goes just before the section's
                // current last entry.
                itemSection.getSectionList().add(itemSection.getSectionList().size() - 1, iRowObject);
                notifyItemInserted(index);
            } else {
                allObjectsList.add(index + 1, iRowObject);
                itemSection.getSectionList().add(itemSection.getSectionList().size(), iRowObject);
                notifyItemInserted(index + 1);
            }
        }
    }

}
