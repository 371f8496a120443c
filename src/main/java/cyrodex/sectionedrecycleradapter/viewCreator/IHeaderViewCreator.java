/*
 * Adds no methods to IRowViewCreator; only its type sets it apart.
 */
package cyrodex.sectionedrecycleradapter.viewCreator;

public interface IHeaderViewCreator extends IRowViewCreator {
}
