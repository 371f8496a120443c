/*
 * Marks an adapter row; its section id picks the owning section.
 */
package cyrodex.sectionedrecycleradapter.row;

public interface IRowObject {

    int getSectionId();
}
