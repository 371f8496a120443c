package cyrodex.sectionedrecycleradapter;

import java.util.HashMap;

public class RecyclerAdapterHelper {

    /**
     * Regular rows use their section id as the view type. Header and footer rows report
     * HEADER_ROW or FOOTER_ROW as their section id, so they get those reserved view types.
     */
    public static int getItemViewType(int sectionId, HashMap<Integer, Section> sectionMap) {
        // A section whose id equals HEADER_ROW or FOOTER_ROW shares that reserved view type.
        return sectionId;
    }
}
