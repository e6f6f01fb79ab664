/*
 * Document-level search contract over search objects of type T that also inherits the
 * per-presentation search methods. The source of the search object and a presentation search
 * handler are both set through setters.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface ISearchDocumentHandler<T> extends IDesignerDocumentHandler, ISearchPresentationHandler<T>
{

    public T getSearchObject();

    public void setSearchObjectProvider(ISearchObjectProvider<T> provider);

    public void setSearchHandler(ISearchPresentationHandler<T> searchHandler);

    public void dispose();

    public void disposeSearch();

    public interface ISearchObjectProvider<T>
    {
        public T getSearchObject();
    }

}
