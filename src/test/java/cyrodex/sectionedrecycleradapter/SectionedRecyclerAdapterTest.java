/*
 * Checks SectionedRecyclerAdapter end to end by driving it the way RecyclerView does: for each
 * position it asks for the view type, creates a holder for that type, binds it and reads back the
 * text the creator wrote. Every creator prefixes its text with a tag, the section id or H or F, so
 * each expected string shows both which creator drew a row and which row it was. The cases cover
 * section order, sections without rows, header and footer routing, and where inserted rows land.
 */
package cyrodex.sectionedrecycleradapter;

import static cyrodex.sectionedrecycleradapter.SectionedRecyclerAdapter.FOOTER_ROW;
import static cyrodex.sectionedrecycleradapter.SectionedRecyclerAdapter.HEADER_ROW;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IHeaderViewCreator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SectionedRecyclerAdapterTest {

    /**
     * A framework layout whose root is a TextView, which is why show can cast the item view and
     * set its text.
     */
    private static final int LAYOUT = android.R.layout.simple_list_item_1;
    /**
     * Parent for the inflated row views; Robolectric's application context lets it exist off a
     * device.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    /**
     * Draws header rows with an H prefix.
     */
    private final IHeaderViewCreator header = (itemView, position, row) -> show(itemView, "H ", row);

    /**
     * Its section id routes the row; HEADER_ROW or FOOTER_ROW as the id makes it a header or
     * footer row instead of a regular one.
     */
    private static class Row implements IRowObject {
        final int sectionId;
        final String text;

        Row(int sectionId, String text) {
            this.sectionId = sectionId;
            this.text = text;
        }

        public int getSectionId() {
            return sectionId;
        }
    }

    /**
     * Casts without checks, so only Row objects may reach a creator in these tests.
     */
    private static void show(View itemView, String prefix, IRowObject row) {
        ((TextView) itemView).setText(prefix + ((Row) row).text);
    }

    /**
     * The creator prefixes the row text with the id, so section 2 draws row b1 as 2 b1; one flag
     * sets both header and footer, so with true the rows must start with a HEADER_ROW row and end
     * with a FOOTER_ROW row.
     */
    private static Section section(int id, boolean isHasHeaderAndFooter, Row... rows) {
        return new Section(id, new ArrayList<IRowObject>(asList(rows)), LAYOUT,
                (itemView, position, row) -> show(itemView, id + " ", row), isHasHeaderAndFooter, isHasHeaderAndFooter);
    }

    /**
     * Both header and footer creators use the same layout; footers draw with an F prefix.
     */
    private SectionedRecyclerAdapter withHeaderAndFooter() {
        return new SectionedRecyclerAdapter(true, LAYOUT, header, true, LAYOUT, (itemView, position, row) -> show(itemView, "F ", row));
    }

    /**
     * Builds a fresh holder for every position instead of recycling one, so each text comes from
     * exactly one bind.
     */
    private List<String> shown(SectionedRecyclerAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            SectionedRecyclerViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            texts.add(((TextView) holder.itemView).getText().toString());
        }
        return texts;
    }

    @Test
    public void sectionsShowTheirRows() {
        SectionedRecyclerAdapter adapter = new SectionedRecyclerAdapter(false, false);
        adapter.addSection(section(1, false, new Row(1, "a1"), new Row(1, "a2")));
        // Section 3 has a null list and no creator; the expected rows show it adds nothing, while
        // sections 1 and 2 keep the order in which they were added.
        adapter.addSection(new Section(3, null, LAYOUT, null, false, false));
        adapter.addSection(section(2, false, new Row(2, "b1")));
        assertEquals(asList("1 a1", "1 a2", "2 b1"), shown(adapter));
        // View type 7 matches no section and is not a header or footer type, so no holder is
        // created.
        assertNull(adapter.onCreateViewHolder(parent, 7));
    }

    @Test
    public void headerAndFooterRowsUseTheirCreators() {
        SectionedRecyclerAdapter adapter = withHeaderAndFooter();
        // Header and footer rows carry HEADER_ROW and FOOTER_ROW as their section id, which become
        // their view types and pick the H and F creators.
        adapter.addSection(section(1, true, new Row(HEADER_ROW, "a"), new Row(1, "a1"), new Row(FOOTER_ROW, "a")));
        assertEquals(asList("H a", "1 a1", "F a"), shown(adapter));

        // no footer creator: a FOOTER_ROW view type is looked up as a section id
        adapter = new SectionedRecyclerAdapter(true, LAYOUT, header, true);
        adapter.addSection(section(FOOTER_ROW, false, new Row(FOOTER_ROW, "f")));
        assertEquals(asList(FOOTER_ROW + " f"), shown(adapter));
    }

    @Test
    public void insertsStayBetweenHeaderAndFooter() {
        SectionedRecyclerAdapter adapter = withHeaderAndFooter();
        adapter.addSection(section(1, false, new Row(1, "a1")));
        adapter.addSection(section(2, true, new Row(HEADER_ROW, "b"), new Row(2, "b1"), new Row(FOOTER_ROW, "b")));
        adapter.addSection(section(3, false, new Row(3, "c1")));
        // addItemAsFirst lands after section 2's header and addItemAsLast before its footer; two
        // last-inserts keep call order, so last1 comes before last2, and sections 1 and 3 stay as
        // they were.
        adapter.addItemAsFirst(new Row(2, "first"));
        adapter.addItemAsLast(new Row(2, "last1"));
        adapter.addItemAsLast(new Row(2, "last2"));
        assertEquals(asList("1 a1", "H b", "2 first", "2 b1", "2 last1", "2 last2", "F b", "3 c1"), shown(adapter));
    }

    @Test
    public void insertsWithoutHeaderAndFooterAndIntoEmptySection() {
        SectionedRecyclerAdapter adapter = new SectionedRecyclerAdapter(false, false);
        adapter.addSection(section(1, false, new Row(1, "a1"), new Row(1, "a2")));
        adapter.addSection(section(2, false, new Row(2, "b1")));
        adapter.addSection(section(3, false));
        // With no header or footer, the first and last inserts go to the very start and end of
        // section 1.
        adapter.addItemAsFirst(new Row(1, "first"));
        adapter.addItemAsLast(new Row(1, "last"));
        // Section 3 started empty and section 4 has a null list; the expected list shows that rows
        // added to either are not drawn and that these calls do not throw.
        adapter.addItemAsFirst(new Row(3, "x"));
        adapter.addItemAsLast(new Row(3, "y"));
        adapter.addSection(new Section(4, null, LAYOUT, null, false, false));
        adapter.addItemAsFirst(new Row(4, "z"));
        adapter.addItemAsLast(new Row(4, "z"));
        assertEquals(asList("1 first", "1 a1", "1 a2", "1 last", "2 b1"), shown(adapter));
    }
}
