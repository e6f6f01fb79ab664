/*
 * Adds the designer's search controls to a formatting toolbar: a search field plus previous-result
 * and next-result buttons, all placed in one new GUI section after the caller's last one. Each
 * control is wired to an operation handler built around the client container. Matching is
 * case-insensitive throughout, done by lower-casing both strings. These static helpers are plugged
 * into the styled-document highlighter and the table-value highlighter, so matches are wrapped in
 * yellow background elements. A separate animator fades a component's background on its own thread
 * by lowering saturation step by step.
 */
package com.quadetro.aris.client.components.formattedattributes.designersearch;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISearchDocumentHandler;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.datatypes.styledtext.ABackgroundColorElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.aris.common.datatypes.styledtext.visitors.APlainTextVisitor;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.BadLocationException;

public final class ADesignerSearchHelper
{

    /**
     * Fades a background by repeatedly lowering saturation. The start flag is static, so only one
     * fade runs at a time across all instances and components.
     */
    private static class ABackgroundAnimator
    {

        /**
         * Set when a fade starts and cleared when its thread ends. While it is true, new requests
         * return at once and are dropped, not queued.
         */
        private static volatile boolean m_animationStarted = false;

        private void animate(final JComponent component, final Color color)
        {
            if(ABackgroundAnimator.m_animationStarted)
            {
                return;
            }
            ABackgroundAnimator.m_animationStarted = true;
            new Thread()
            {

                @Override
                public void run()
                {
                    Color backGroundColor;
                    try
                    {
                        backGroundColor = color;
                        // The first sleep delays showing the start color by 100 ms.
                        sleep();
                        component.setBackground(backGroundColor);
                        int animatingSteps;
                        int i;
                        // The step count is saturation times ten, truncated. Color.YELLOW has
                        // saturation 1.0, which gives 10 steps, so the fade takes about 1.1
                        // seconds and ends near saturation 0. A gray color has saturation 0 and
                        // gets no steps after being set.
                        animatingSteps = (int) (10F * Color.RGBtoHSB(backGroundColor.getRed(), backGroundColor.getGreen(), backGroundColor.getBlue(), null)[1]);
                        for(i = 0; i < animatingSteps; i++)
                        {
                            sleep();
                            backGroundColor = computeColor(backGroundColor);
                            component.setBackground(backGroundColor);
                        }

                    }
                    finally
                    {
                        // Cleared even if a step throws, so a failed fade does not block later
                        // ones.
                        ABackgroundAnimator.m_animationStarted = false;
                    }
                }

                private void sleep()
                {
                    try
                    {
                        sleep(100L);
                    }
                    catch(InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }

            }.start();
        }

        /**
         * Lowers saturation by 0.1 and keeps hue and brightness. The clamp stops the last step
         * from going below zero, and the rebuilt color is opaque.
         */
        private Color computeColor(final Color backGroundColor)
        {
            float hsb[] = Color.RGBtoHSB(backGroundColor.getRed(), backGroundColor.getGreen(), backGroundColor.getBlue(), null);
            float saturation = Math.max(0.0F, Math.min(1.0F, hsb[1] - 0.1F));
            return new Color(Color.HSBtoRGB(hsb[0], saturation, hsb[2]));
        }

    }


    private ADesignerSearchHelper()
    {
    }

    /**
     * The same handler instance is also set on the field itself in addSearchTextField, so the
     * field and the toolbar action share it.
     */
    public static IOperationHandler createFindInToolbarOperationHandler(IClientContainer container, ATextField designerSearchTextField)
    {
        return new ADesignerMoveFocusInSearchTextFieldOperationHandler(container, designerSearchTextField);
    }

    /**
     * All three controls use lastGuiSection + 1, so they form one group after the caller's
     * sections. They are added as field, then previous, then next. The field is returned to the
     * caller.
     */
    public static ATextField addDesignerSearchControls(AFormatingToolBar formatingToolBar, AFormatingToolBar.IGuiActionAdder actionAdder, IResourceBundle bundle, int lastGuiSection, IClientContainer container)
    {
        int newGuiSection = lastGuiSection + 1;
        ADesignerSearchField designerTextField = addSearchTextField(formatingToolBar, actionAdder, bundle, newGuiSection, container);
        addPreviousResultToolbarBttn(formatingToolBar, actionAdder, bundle, newGuiSection, container, designerTextField);
        addNextResultTolbarBttn(formatingToolBar, actionAdder, bundle, newGuiSection, container, designerTextField);
        return designerTextField;
    }

    private static void addPreviousResultToolbarBttn(AFormatingToolBar formatingToolBar, AFormatingToolBar.IGuiActionAdder actionAdder, IResourceBundle bundle, int newGuiSection, IClientContainer container, ADesignerSearchField designerTextField)
    {
        // Both buttons use the same handler class; the boolean picks the direction, false for
        // previous and true for next.
        addToolbarBttn(formatingToolBar, actionAdder, bundle, newGuiSection, AGuiActionType.DESIGNER_SEARCH_PREVIOUS_RESULT, new ADesignerNextResultOperationHandler(container, designerTextField, false));
    }

    private static void addNextResultTolbarBttn(AFormatingToolBar formatingToolBar, AFormatingToolBar.IGuiActionAdder actionAdder, IResourceBundle bundle, int newGuiSection, IClientContainer container, ADesignerSearchField designerTextField)
    {
        addToolbarBttn(formatingToolBar, actionAdder, bundle, newGuiSection, AGuiActionType.DESIGNER_SEARCH_NEXT_RESULT, new ADesignerNextResultOperationHandler(container, designerTextField, true));
    }

    /**
     * Unlike the search field action, the button action is created without a component. It is then
     * placed in the section and registered under the format toolbar path item.
     */
    private static void addToolbarBttn(AFormatingToolBar formatingToolBar, AFormatingToolBar.IGuiActionAdder actionAdder, IResourceBundle bundle, int newGuiSection, AGuiActionType searchResultActionType, IOperationHandler operationHandler)
    {
        AGuiAction searchResultAction;
        searchResultAction = searchResultActionType.createToolBarAction(bundle, operationHandler, null);
        searchResultAction.setGuiSection(newGuiSection);
        formatingToolBar.addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, searchResultAction, actionAdder);
    }

    private static ADesignerSearchField addSearchTextField(AFormatingToolBar formatingToolBar, AFormatingToolBar.IGuiActionAdder actionAdder, IResourceBundle bundle, int newGuiSection, IClientContainer container)
    {
        AGuiActionType searchActionType;
        ADesignerSearchField designerTextField;
        IOperationHandler operationHandler;
        AGuiAction searchAction;
        searchActionType = AGuiActionType.DESIGNER_SEARCH;
        designerTextField = new ADesignerSearchField(container, bundle);
        operationHandler = createFindInToolbarOperationHandler(container, designerTextField);
        // The field gets its handler before the toolbar action is built around it.
        designerTextField.setOperationHandler(operationHandler);
        searchAction = searchActionType.createToolBarAction(bundle, operationHandler, designerTextField, null);
        searchAction.setGuiSection(newGuiSection);
        formatingToolBar.addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, searchAction, actionAdder);
        return designerTextField;
    }

    /**
     * The provider returns the text captured at call time, so a different search text needs
     * another call.
     */
    public static void registerStringSearchHandler(DesignerDocument document, final String searchText)
    {
        document.getSearchDocumentHandler().setSearchObjectProvider(new ISearchDocumentHandler.ISearchObjectProvider<String>()
        {

            @Override
            public String getSearchObject()
            {
                return searchText;
            }
        });
    }

    /**
     * Tests the string from getSubTreeAsString, not the plain text from textForSearch.
     */
    public static boolean contains(AStyledElement element, String elemText)
    {
        return ADesignerSearchHelper.contains(element.getSubTreeAsString(), elemText);
    }

    /**
     * Case-insensitive substring test, so "Process" contains "CESS". An empty search text matches
     * any string.
     */
    public static boolean contains(String text, String elemText)
    {
        return text.toLowerCase().contains(elemText.toLowerCase());
    }

    public static boolean equals(String elemText, String textToEqualTo)
    {
        return elemText.equalsIgnoreCase(textToEqualTo);
    }

    /**
     * Case-insensitive: indexOf("aXbx", "X") is 1, and the result is -1 when there is no match.
     */
    public static int indexOf(String text, String searchText)
    {
        return text.toLowerCase().indexOf(searchText.toLowerCase());
    }

    public static int indexOf(String text, String searchText, int fromIndex)
    {
        return text.toLowerCase().indexOf(searchText.toLowerCase(), fromIndex);
    }

    public static boolean startsWith(String text, String prefix)
    {
        return text.toLowerCase().startsWith(prefix.toLowerCase());
    }

    public static boolean startsWith(String text, String prefix, int startFromIndex)
    {
        return text.toLowerCase().startsWith(prefix.toLowerCase(), startFromIndex);
    }

    /**
     * Uses the plain-text visitor, unlike contains(AStyledElement, String).
     */
    public static String textForSearch(AStyledElement element)
    {
        APlainTextVisitor textVisitor = new APlainTextVisitor();
        return textVisitor.getPlainText(element);
    }

    /**
     * Every callback of the AHighlighter goes back to this class's static methods, so matching is
     * case-insensitive and a highlight becomes a yellow ABackgroundColorElement. searchResultIndex
     * is passed through unchanged.
     */
    public static AStyledDocument highlight(AStyledDocument highlightText, String highlightStyle, final int searchResultIndex)
    {
        return AStyledDocumentHelper.highlight(highlightText, highlightStyle, new AStyledDocumentHelper.AHighlighter()
        {

            @Override
            public AStyledElement highlight(AStyledElement... elements)
            {
                return ADesignerSearchHelper.highlight(elements);
            }

            @Override
            public boolean isHighlightedElement(AStyledElement element)
            {
                return ADesignerSearchHelper.isHighlightedElement(element);
            }

            @Override
            public boolean contains(AStyledElement element, String elemText)
            {
                return ADesignerSearchHelper.contains(element, elemText);
            }

            @Override
            public boolean contains(String text, String elemText)
            {
                return ADesignerSearchHelper.contains(text, elemText);
            }

            @Override
            public boolean equals(String elemText, String itemText)
            {
                return ADesignerSearchHelper.equals(elemText, itemText);
            }

            @Override
            public String getText(AStyledElement styledElement)
            {
                return ADesignerSearchHelper.textForSearch(styledElement);
            }

            @Override
            public int indexOf(String text, String searchText)
            {
                return ADesignerSearchHelper.indexOf(text, searchText);
            }

            @Override
            public int indexOf(String text, String searchText, int startIndex)
            {
                return ADesignerSearchHelper.indexOf(text, searchText, startIndex);
            }

        }, searchResultIndex);
    }

    /**
     * Wraps all given elements in one background element colored with getHighlightColor.
     */
    public static AStyledElement highlight(AStyledElement... elementToBeHighlited)
    {
        return new ABackgroundColorElement(getHighlightColor(), elementToBeHighlited);
    }

    /**
     * Any ABackgroundColorElement counts, whatever its color.
     */
    public static boolean isHighlightedElement(AStyledElement element)
    {
        return element instanceof ABackgroundColorElement;
    }

    public static Color getHighlightColor()
    {
        return Color.YELLOW;
    }

    /**
     * Returns at once because the fade runs on a new thread. A call made while a fade is running
     * is ignored.
     */
    public static void changeBackgroundAnimated(JComponent component, Color color)
    {
        new ABackgroundAnimator().animate(component, color);
    }

    /**
     * Parses the HTML into a styled document, highlights the search text in it and renders the
     * result back to HTML. The declared exceptions propagate to the caller.
     */
    public static String highlightHtmlText(String htmlText, String highlightText, int searchResultIndex) throws IOException, BadLocationException
    {
        AStyledDocument document = AStyledDocumentHelper.createStyledDocument(htmlText);
        return ADesignerSearchHelper.highlight(document, highlightText, searchResultIndex).getHTML();
    }

    /**
     * The returned highlighter answers from the captured text and index, and routes the color and
     * HTML highlighting through this class.
     */
    public static AAbstractTableValue.IHighlighter  computeInfoComponentHighlighter(final String text, final int searchResultIndex)
    {
        return new AAbstractTableValue.IHighlighter ()
        {

            @Override
            public int getOccurrence()
            {
                return searchResultIndex;
            }

            @Override
            public String getHighlightText()
            {
                return text;
            }

            @Override
            public Color getHighlightColor()
            {
                return ADesignerSearchHelper.getHighlightColor();
            }

            @Override
            public String highlightHtmlText(String htmlText) throws Exception
            {
                return ADesignerSearchHelper.highlightHtmlText(htmlText, getHighlightText(), getOccurrence());
            }

            @Override
            public List<Integer> computeIndexesOfMatchingPatterns(String s)
            {
                List<Integer> indexList = new ArrayList<Integer>();
                int matchingIndex = ADesignerSearchHelper.indexOf(s, getHighlightText());
                int occurrence = 0;
                // Walks every case-insensitive match, resuming after each one so matches never
                // overlap, and keeps only the match whose zero-based count equals getOccurrence.
                // For example, s "abcABC" with text "bc" and occurrence 1 has matches at 1 and 4,
                // giving [4]. With an empty text the list stays empty; without the length check
                // the loop would not end, since indexOf of "" never returns -1.
                while(matchingIndex != -1 && getHighlightText().length() > 0)
                {
                    if(occurrence++ == getOccurrence())
                    {
                        indexList.add(matchingIndex);
                    }
                    matchingIndex = ADesignerSearchHelper.indexOf(s, getHighlightText(), matchingIndex + getHighlightText().length());
                }
                return indexList;
            }

            @Override
            public boolean isHandlingDirectEdit()
            {
                return true;
            }

        };
    }

}
