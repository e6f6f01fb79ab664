/*
 * Holds the model of a dialog of one or more pages and lets report scripts read and change its
 * controls while it runs. m_repResult stores each page's definition and current control state.
 * Every setter writes an ADialogControlValue through setControlValue into that state and, when
 * present, into m_dlgFuncModifications, which collects only the changes made since the last reset.
 * callDialogFunc handles one event: it copies the incoming state in, resets the modifications,
 * runs a script handler or the builder's dialog function, and returns the collected modifications.
 * Lookups by name, index or control ID scan all pages and the buttons of type 0 elements; the
 * first match wins.
 */
package com.quadetro.aris.cscommon.webreportbase;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogControlValue;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogElement;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.result.IDialogControlValue;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.IDialogElement;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

import java.awt.Point;

/**
 * Subclasses supply show; everything else works on the shared report result, and DlgEnd ends the
 * dialog only by marking state through hide.
 */
public abstract class AUserDialog implements ICallDialogFunc{

    /**
     * Control IDs matched by getPushButtonID, which maps them to the end codes -1, 0 and -3, and
     * by getDlgType when it names button kinds.
     */
    public final static int CTRL_ID_OK = 1;
    public final static int CTRL_ID_CANCEL = 2;
    public final static int CTRL_ID_HELP = 3;
        
    /**
     * One builder per page, indexed like the pages of m_repResult; callDialogFunc's builder path
     * reads the entry at m_nCurrentPage.
     */
    protected ADialogBuilder[] m_dialogBuilder = null;
    /**
     * Holds the per-page definitions (getDialogData) and per-page control state
     * (getDialogStateData) that every getter and setter here works on.
     */
    protected AReportResult m_repResult = null;
    /**
     * One record per page holding only changes made since the last clearTransferredData. Until
     * that first runs it is null, and setters then update only m_repResult.
     */
    protected ADialogStateData[] m_dlgFuncModifications = null;
    
    /**
     * Script object whose methods receive events. Only the multi-page constructor assigns it; when
     * it is non-null, callDialogFunc uses processNewDialogFunc instead of the builder's dialog
     * function.
     */
    private Object m_dialogObject;
    /**
     * Guards callDialogFunc against re-entry; it is reset on every exit path, including after a
     * caught throwable.
     */
    private boolean m_bInsideDialogFunction = false;

    /**
     * Code passed to hide, by DlgEnd or a subclass; reported by getReturnCode.
     */
    protected int m_nReturnCode = 0;
    /**
     * Page used by the builder dispatch in callDialogFunc and by the current-page getters;
     * setCurrentPage keeps it within the page count.
     */
    protected int m_nCurrentPage = 0;
    
    /**
     * Builds a one-page dialog from the builder's converted definition. A null builder leaves
     * m_dialogBuilder, m_repResult and the modifications null.
     */
    protected AUserDialog( ADialogBuilder dialogBuilder )
    {
        if( dialogBuilder != null )
        {
            m_dialogBuilder = new ADialogBuilder[1];
            m_dialogBuilder[0] = dialogBuilder;
            m_repResult = CorbaConverter.fromCO(dialogBuilder.getDialogDefinition());
            // Creates one empty modification record per page, so setters called before the first
            // event already record their changes.
            clearTransferredData();
        }
    }

    /**
     * Merges the first page of each given dialog into one result with as many pages as there are
     * dialogs. Page i takes its layout from a fresh conversion of dialog i's builder definition,
     * and its state from that dialog's own m_repResult, so values already set on the single
     * dialogs carry over. Every dialog must have a builder at index 0. m_dlgFuncModifications
     * stays null here until callDialogFunc first clears it.
     */
    protected AUserDialog ( AUserDialog[] dialogs, int a_specialDialogClassCounter, String jscriptDialogObjectName, Object jsObject, ICanCallScriptFunction scriptCaller )
    {
        m_dialogObject = jsObject;
        // Uses the same state value 16 that getReportDataForCORBA sets before returning the
        // result.
        m_repResult = new AReportResult( 16 );
        m_repResult.m_aDialogPanels = new IDialogData[dialogs.length];
        m_repResult.m_aDialogStateData = new IDialogStateData[dialogs.length];

        m_dialogBuilder = new ADialogBuilder[dialogs.length];
        for( int i=0; i<m_dialogBuilder.length; i++ )
        {
            m_dialogBuilder[i] = dialogs[i].m_dialogBuilder[0];
            AReportResult repResult = CorbaConverter.fromCO(m_dialogBuilder[i].getDialogDefinition());
            m_repResult.m_aDialogPanels[i] = repResult.getDialogData(0);
            // Both the elements and the control values of page i receive
            // updateMultiPageControlId(i). Values and elements are later paired only by equal
            // getDlgControlID across all pages, so both sides must be updated alike.
            IDialogElement[] dialogElements = m_repResult.m_aDialogPanels[i].getDialogElements();
            for( IDialogElement dialogElement : dialogElements)
            {
                ADialogElement dialogElementCO = (ADialogElement)dialogElement;
                dialogElementCO.updateMultiPageControlId(i);
            }

            // Takes the state object from the source dialog's result and modifies its values in
            // place; the merged result and the source dialog then share these objects.
            m_repResult.m_aDialogStateData[i] = dialogs[i].m_repResult.getDialogStateData(0);
            IDialogControlValue[] controlValues = m_repResult.m_aDialogStateData[i].getControlValues();
            for( IDialogControlValue controlValue : controlValues)
            {
                ADialogControlValue controlValueCO = (ADialogControlValue)controlValue;
                controlValueCO.updateMultiPageControlId( i );
            }
        }
        
        // Only page 0 carries the script object name, the counter as a string, and the event
        // handler list built for all pages. The instanceof check skips panels of other IDialogData
        // types.
        if( m_repResult.m_aDialogPanels.length >= 1 )
        {
            if( m_repResult.m_aDialogPanels[0] instanceof ADialogData )
            {
                ((ADialogData)m_repResult.m_aDialogPanels[0]).setSpecialDialogData(-1,jscriptDialogObjectName,String.valueOf(a_specialDialogClassCounter),ADialogEventMapping.getEventHandlerList( scriptCaller, jsObject, m_repResult.m_aDialogPanels ));
            }
        }        
    }    
    
    protected AReportResult getReportData()
    {
        return m_repResult;
    }

    /**
     * Returns m_repResult itself after clearing its file result and setting state 16, so the
     * caller and this dialog share every later change.
     */
    protected AReportResult getReportDataForCORBA()
    {
        AReportResult reportResult = m_repResult;
        reportResult.clearFileResult();
        reportResult.setState( 16 );
        return reportResult;
    }
    
    public int getReturnCode()
    {
        return m_nReturnCode;
    }
    
    /**
     * Adopts the collected modifications as the new page states only when there is exactly one per
     * page; otherwise they are discarded. In both cases the modifications restart empty.
     */
    public void updateResultDataWithModifications()
    {
        if ( m_dlgFuncModifications != null ) 
        { 
            if ( m_dlgFuncModifications.length == m_repResult.m_aDialogPanels.length )
            {
                m_repResult.m_aDialogStateData = m_dlgFuncModifications;
            }
            clearTransferredData();
        }
    }
    
    protected void clearTransferredData()
    {
        // Sized by m_repResult's page count, so m_repResult must be set before this runs; any
        // previous records are replaced, not merged.
        m_dlgFuncModifications = new ADialogStateData[ m_repResult.getDialogPageCount() ];
        for (int i=0; i<m_dlgFuncModifications.length; i++ )
        {
            m_dlgFuncModifications[i] = new ADialogStateData( false );
            // Each record is tagged with its page index, which is the index setValueDataByID and
            // setPageTitle use to pick it.
            m_dlgFuncModifications[i].setPage(i);
        }        
    }
    
    /**
     * Accepts 0 up to page count minus one; for example, with 3 pages, 3 throws and leaves the
     * current page unchanged.
     */
    protected void setCurrentPage( int page )
    {
        if( page >= 0 && page < m_repResult.getDialogPageCount() )
        {
            m_nCurrentPage = page;
        }
        else
        {
            throw new IndexOutOfBoundsException( "invalid page: "+page );
        }
    }

    public int getPageCount()
    {
        return m_repResult.getDialogPageCount();
    }

    protected abstract int show( IDialogParent repParent );
    
    /**
     * Sets the destroy flag on every page in both the pending modifications, which callDialogFunc
     * returns, and the stored page states, then stores the code for getReturnCode.
     */
    protected void hide( int nReturnCode )
    {
        if( m_dlgFuncModifications != null )
        {
            for( ADialogStateData dlgStateData : m_dlgFuncModifications )
            {
                dlgStateData.setDestroyDialog(true);
            }
        }
        
        int nPages = m_repResult.getDialogPageCount();
        for( int i=0; i<nPages; i++ )
        {
            m_repResult.getDialogStateData(i).setDestroyDialog( true );
        }
        
        m_nReturnCode = nReturnCode;        
    }
    
    
    /**
     * Copies each incoming value into the stored page state only (a_bOnlyRepResult true). Values
     * that came in are therefore not recorded again as modifications. Each value's page index must
     * be a valid page.
     */
    public void setDialogStateData ( ADialogStateData stateData ) 
    {        
        ADialogControlValue[] controlValues = ( ADialogControlValue[] )stateData.getControlValues();
        for (int i=0; i < controlValues.length; i++ )
        {                    
            setValueDataByID( controlValues[i], true );
        }        
    }

    /**
     * Maps one event to a method on m_dialogObject and returns its Boolean, or null when the
     * method is missing, throws or returns a non-Boolean. Messages 50, 51, 0x63 and 0x64 call
     * fixed page-level methods with the page index. All others are per control and build the
     * method name from the control identifier plus a suffix, so a control with an empty identifier
     * triggers nothing.
     */
    private Boolean processNewDialogFunc( long dialogFuncControlId, int dialogFuncMsg, int dialogFuncParam, int dialogPage, IInterpreter scriptExecutor )
    {
        Boolean bReturn = null;            
        switch ( dialogFuncMsg )
        {
            case 50:
            {
                // For message 50 the control ID picks which query method runs. A missing handler
                // counts as true. Any other control ID leaves the result null.
                if ( dialogFuncControlId == 0x3c )
                {
                    bReturn = callIfExists( scriptExecutor, "canFinish", new Object[] { dialogPage } );        
                    if ( bReturn == null ) bReturn = true;
                    break;
                }
                else if ( dialogFuncControlId == 0x3d )
                {
                    bReturn = callIfExists( scriptExecutor, "canChangePage", new Object[] { dialogPage } );     
                    if ( bReturn == null ) bReturn = true;
                    break;
                }
                else if ( dialogFuncControlId == 0x3e )
                {
                    bReturn = callIfExists( scriptExecutor, "isInValidState", new Object[] { dialogPage } );
                    if ( bReturn == null ) bReturn = true;
                    break;
                }
                break;
            }
            case 51:
            {
                bReturn = callIfExists( scriptExecutor, "onActivatePage", new Object[] { dialogPage } );                   
                break;
            }
            case 0x63:
            {
                // Both close messages call onClose; the second argument is false for 0x63 and true
                // for 0x64.
                bReturn = callIfExists( scriptExecutor, "onClose", new Object[] { dialogPage, false } );
                break;                
            }
            case 0x64:
            {
                bReturn = callIfExists( scriptExecutor, "onClose", new Object[] { dialogPage, true } ); 
                break;                
            }
            default:
            {                
                String scriptMethod;
                // Looks up the element across all pages by control ID. No element, or an empty
                // identifier, ends the per-control handling with a null result.
                ADialogElement dialogElement = getDialogElementByDlgControlID( dialogFuncControlId );
                String controlID = null;
                if ( dialogElement != null ) controlID = dialogElement.getIdentifier();
                if ( dialogElement == null || controlID.length() <= 0 ) break;

                if ( dialogFuncMsg == 2 ) 
                {                                                                      
                    // On a type 128 element with the style getDlgType reports as PushButton,
                    // message 2 calls <id>_pressed with no arguments. Any other control gets
                    // <id>_selChanged with the raw parameter. Per-control handler results are not
                    // kept, so bReturn stays null.
                    if( dialogElement.getControlType() == 128 && dialogElement.getStyle() == 1342242816 ) { scriptMethod = controlID + "_pressed"; callIfExists( scriptExecutor, scriptMethod, new Object[] { } ); }
                    else { scriptMethod = controlID + "_selChanged"; callIfExists( scriptExecutor, scriptMethod, new Object[] { dialogFuncParam } ); }
                } 

                if ( dialogFuncMsg == 3 )
                {
                    scriptMethod = controlID + "_changed";
                    // The handler receives the control's string value from the stored state, which
                    // setDialogStateData updated just before dispatch. This needs a stored value
                    // for the control.
                    callIfExists( scriptExecutor, scriptMethod, new Object[] { getControlValue( dialogElement ).getStringValue() } ); 
                }
                
                if (dialogFuncMsg == 4)
                { 
                    // The parameter is taken as the control ID of the control that lost focus. If
                    // it resolves, that control gets _focusChanged(false) before this control gets
                    // _focusChanged(true).
                    String lastControlID = ""; 
                    dialogElement = getDialogElementByDlgControlID( dialogFuncParam );
                    if( dialogElement!=null )
                    {
                        lastControlID = dialogElement.getIdentifier();
                        callIfExists( scriptExecutor, lastControlID + "_focusChanged", new Object[] { false } );
                    }                    
                    callIfExists( scriptExecutor, controlID + "_focusChanged", new Object[] { true } );                                        
                }                
                 
                if (dialogFuncMsg == 6)
                { 
                    // Removes the bits 0x100, 0x200 and 0x400 from the parameter and names them
                    // Shift, Ctrl, Alt in that order, joined by "+". For example, 0x371 gives k =
                    // "Shift+Ctrl" and key 0x71, passed with the control identifier to
                    // functionKeyPressed.
                    String k = "";

                    if ((dialogFuncParam & 0x100) == 0x100) 
                    {
                        k = k + "Shift";
                        dialogFuncParam = dialogFuncParam - 0x100;
                    }
                    if ((dialogFuncParam & 0x200) == 0x200) 
                    {
                        if (k.length() > 0) k = k + "+";
                        k = k + "Ctrl";
                        dialogFuncParam -= 0x200;
                    }
                    if ((dialogFuncParam & 0x400) == 0x400) 
                    {
                        if (k.length() > 0) k = k + "+";
                        k = k + "Alt";
                        dialogFuncParam -= 0x400;
                    }               
                    callIfExists( scriptExecutor, "functionKeyPressed", new Object[] { controlID, dialogFuncParam, k } );                    
                }
                
                if (dialogFuncMsg == 7)
                {             
                    // Type 134 (Table in getDlgType) packs the cell as row*10000+column. After
                    // separateDlgTableValue, p.x is the row and p.y the column, so the handler
                    // receives the column first, then the row. Other controls get the raw
                    // parameter.
                    if( dialogElement.getControlType() == 134)
                    {
                        Point p = separateDlgTableValue( dialogFuncParam );
                        callIfExists( scriptExecutor, controlID + "_dblClick", new Object[] {p.y, p.x} );
                    }
                    else
                    {
                        callIfExists( scriptExecutor, controlID + "_dblClick", new Object[] {dialogFuncParam} );
                    }
                }
                                
                break;
            }
        }
        return bReturn;
    }

    /**
     * Calls a method on m_dialogObject only if the interpreter reports it exists. Returns null for
     * a missing method, a thrown error, a null result or a non-Boolean result.
     */
    private Boolean callIfExists( IInterpreter scriptExecutor, String functionName, Object[] params  )
    {
        Boolean bReturn = null;
        if ( scriptExecutor.hasFunction( m_dialogObject, functionName ) )
        {
            try
            {
                // The interpreter's inside-dialog-function flag is on only for this call. Every
                // Throwable is caught before the reset, so the reset runs even when the function
                // fails.
                scriptExecutor.setInsideDialogFunc(true);
                Object returnValue = scriptExecutor.executeFunction( m_dialogObject, functionName, params ); 
                if ( returnValue != null )
                {
                    try
                    {
                        // A non-Boolean return fails this cast, and the result becomes null, the
                        // same as no return value.
                        bReturn = (Boolean) returnValue;
                    }
                    catch ( Throwable t )
                    {
                        bReturn = null;
                    }

                }
            }
            catch ( Throwable t )
            {
                bReturn = null;
            }
            scriptExecutor.setInsideDialogFunc(false);
        }
        return bReturn;
    }

    /**
     * Handles one event against the page given by stateData and returns the changes handlers made,
     * as a dialog-function result. Returns null when the current page has no dialog function or
     * m_dialogBuilder is null. It also returns null when anything throws, because the catch
     * discards every Throwable. A re-entrant call returns an empty result.
     */
    public AReportResult callDialogFunc( ADialogStateData stateData, long dialogFuncControlId, int dialogFuncMsg, int dialogFuncParam, IInterpreter scriptExecutor ) throws Exception
    {
        // A call that arrives while another is still running returns an empty state array and does
        // not re-enter the handlers.
        if( m_bInsideDialogFunction )
        {
            return AReportResult.createDialogFuncResult( new IDialogStateData[0] );
        }
        
        try 
        {   
            m_bInsideDialogFunction = true;

            // Only dialogs with a script object follow the page reported in stateData. A page
            // index at or above the page count is ignored, and the previous page stays current.
            if( m_dialogObject != null )
            {
                if ( stateData.getPage() < m_repResult.getDialogPageCount() )
                {
                    setCurrentPage( stateData.getPage() );
                }
            }

            if (m_repResult.getDialogData(m_nCurrentPage).hasDialogFunc())
            {  
                // A title change reported by the caller is copied into the current page's
                // definition, which is what getDlgText(-1) reads.
                if( stateData.isTitleChanged() )
                {
                   ((ADialogData)m_repResult.getDialogData(m_nCurrentPage)).setTitle(stateData.getDialogTitle());
                }
                // Stores the incoming values first, so that getters called inside handlers see the
                // caller's values rather than older ones.
                setDialogStateData( stateData );                
                
                if ( m_dialogBuilder != null )      
                {
                    // Starts a fresh set, so the result holds only the changes made while handling
                    // this event.
                    clearTransferredData();   
                    
                    Boolean bReturn = null;
                    String controlID = "";
                    ADialogElement dialogElement = null;
                    boolean isButton = false;
                    if( m_dialogObject != null )
                    {
                        bReturn = processNewDialogFunc( dialogFuncControlId, dialogFuncMsg, dialogFuncParam, stateData.getPage(), scriptExecutor );
                    }
                    else
                    {
                        dialogElement = getDialogElementByDlgControlID(dialogFuncControlId);      
                        if ( dialogElement != null )
                        {
                            controlID = dialogElement.getIdentifier();
                            // A push button is type 128 with the exact style that getDlgType
                            // reports as PushButton; unmatched IDs keep an empty controlID and
                            // isButton false.
                            isButton = ( dialogElement.getControlType() == 128 && dialogElement.getStyle() == 1342242816 );
                        }            

                        // The page's dialog function object takes precedence over a named script
                        // function. With neither, bReturn stays null.
                        if (m_dialogBuilder[ m_nCurrentPage ].getDialogFuncObject() != null)
                        {
                            bReturn = m_dialogBuilder[ m_nCurrentPage ].getDialogFuncObject().DialogFunc(controlID, dialogFuncMsg, dialogFuncParam);
                        }
                        else if (m_dialogBuilder[ m_nCurrentPage ].getDialogFuncName() != null)
                        {
                            Object returnValue = scriptExecutor.executeFunction( m_dialogBuilder[m_nCurrentPage].getDialogFuncName(), new Object[] { controlID, Integer.valueOf(dialogFuncMsg), Integer.valueOf(dialogFuncParam) } ); 
                            // A null script return counts as false.
                            if ( returnValue != null ) bReturn = (Boolean) returnValue; else bReturn = false;
                        }   
  
                        // Message 1 with a true result ends the dialog with code 0. Message 2 on a
                        // push button whose handler returned false ends it with getPushButtonID's
                        // code. The help button's -3 is excluded, so it does not end the dialog.
                        if (dialogFuncMsg == 1 || dialogFuncMsg == 2)
                        {
                            if ((dialogFuncMsg == 1) && (bReturn)) DlgEnd(0);
                            if ((dialogFuncMsg == 2) && isButton && !bReturn) //isPushbutton
                            { 
                                int id = getPushButtonID(dialogElement);
                                if (id != -3) DlgEnd(id);
                            }
                        }
                    }
                    
                    // Builds the reply from the modifications recorded by handlers, including
                    // destroy flags from DlgEnd. For script dialogs the handler's Boolean is
                    // attached to the current page's record.
                    AReportResult result = AReportResult.createDialogFuncResult( m_dlgFuncModifications );                    
                    if( m_dialogObject != null )
                    {
                        ((ADialogStateData)result.getDialogStateData(m_nCurrentPage)).setNewDialogFunctionResult(bReturn);
                    }
                    // Replaces the array after the reply was built from it, so setters called
                    // outside an event start a new set.
                    clearTransferredData();
                                      
                    m_bInsideDialogFunction = false;
                    return result;
                }

            }
        }
        catch ( Throwable e )
        {
        }
        // Reached when the page has no dialog function, m_dialogBuilder is null, or a throwable
        // was caught.
        m_bInsideDialogFunction = false;
        return null;
    }        

    /**
     * Returns -1 for the OK ID, 0 for cancel and -3 for help. Any other push button gets 1 plus
     * the number of push buttons before it on the current page. For example, with [OK, A, B], B
     * gives 3, since OK and A each add one. Returns 0 for null or when the element is not found.
     */
    protected int getPushButtonID( ADialogElement dialogElement )
    {
        if (dialogElement == null) 
        { 
            return 0; 
        }

        int buttonID = 1;
        ADialogElement[] dialogElements = (ADialogElement[]) m_repResult.getDialogData(m_nCurrentPage).getDialogElements();       
        for ( int i = 0; i < dialogElements.length; i++ )
        {
            if ( dialogElements[i].getControlType() == 128 && dialogElements[i].getStyle() == 1342242816 ) 
            {              
                if ( dialogElement.getDlgControlID() == dialogElements[i].getDlgControlID() )
                {
                    if ( dialogElements[i].getDlgControlID() == CTRL_ID_OK ) return -1;
                    if ( dialogElements[i].getDlgControlID() == CTRL_ID_CANCEL ) return 0;      
                    if ( dialogElements[i].getDlgControlID() == CTRL_ID_HELP ) return -3;      
                    return buttonID;
                }
                else buttonID++;
            }
        }
        return 0;
    }
         
    /**
     * Replaces the value with the same control ID in place, or appends it when none exists. Each
     * control ID therefore appears at most once per record through this path.
     */
    private static void setValueDataByID( ADialogStateData a_valueData, ADialogControlValue value )
    {
        ADialogControlValue[] controlValues = (ADialogControlValue[]) a_valueData.getControlValues();

        boolean bFound=false;
        int i = 0;
        for (; i<controlValues.length; i++)
        {
            if (controlValues[i].getDlgControlID() == value.getDlgControlID())
            {
                bFound = true;
                break;
            }
        }
        if (bFound) 
        {
            a_valueData.modifyControlValue( i, value );
        }
        else 
        {
            addToStateData(a_valueData, value);
        }
    }
    
    /**
     * With a_bOnlyRepResult false and modifications present, the value is also stored in its
     * page's modification record. The same object goes into both places, so later changes to it
     * show in both.
     */
    private void setValueDataByID( ADialogControlValue value, boolean a_bOnlyRepResult )
    {        
        if ( !a_bOnlyRepResult && m_dlgFuncModifications != null ) 
        {
            setValueDataByID( m_dlgFuncModifications[ value.getPage() ], value );
        }

        setValueDataByID( ( ADialogStateData )m_repResult.getDialogStateData(value.getPage()), value );
    }
   
    /**
     * Searches pages in order and checks named elements and the buttons of type 0 elements; the
     * first identifier equal to fieldName wins. Returns null when nothing matches.
     */
    private ADialogElement getDialogElementByFieldName(String fieldName)
    {
        for( int page=0; page<m_repResult.getDialogPageCount(); page++ )
        {
            ADialogElement[] dialogElements = (ADialogElement[]) m_repResult.getDialogData( page ).getDialogElements();        

            for ( int i = 0; i < dialogElements.length; i++ )
            {
                ADialogElement dialogElement = dialogElements[i];
                if( dialogElements[i].getIdentifier().equals(fieldName) )
                {
                    return dialogElement;
                }
                else if( dialogElements[i].getControlType() == 0 )
                {
                    ADialogElement[] buttons = (ADialogElement[]) dialogElements[i].getButtons();
                    for( int j=0; j<buttons.length; j++ )
                    {
                        if( buttons[j].getIdentifier().equals(fieldName) )
                        {
                            return buttons[j];
                        }
                    }
                }
            }
        }
        return null;
    }        

    /**
     * Same search limited to one page; page must be a valid page index.
     */
    private ADialogElement getDialogElementByFieldName( String fieldName, int page )
    {
        ADialogElement[] dialogElements = (ADialogElement[]) m_repResult.getDialogData( page ).getDialogElements();        

        for ( int i = 0; i < dialogElements.length; i++ )
        {
            ADialogElement dialogElement = dialogElements[i];
            if( dialogElements[i].getIdentifier().equals(fieldName) )
            {
                return dialogElement;
            }
            else if( dialogElements[i].getControlType() == 0 )
            {
                ADialogElement[] buttons = (ADialogElement[]) dialogElements[i].getButtons();
                for( int j=0; j<buttons.length; j++ )
                {
                    if( buttons[j].getIdentifier().equals(fieldName) )
                    {
                        return buttons[j];
                    }
                }
            }
        }
        return null;
    }    

    /**
     * Matches on getDlgControlID, the key shared with control values. getDialogElementByIndex
     * matches on getID instead.
     */
    protected ADialogElement getDialogElementByDlgControlID(long dlgControlID)
    {
        for( int page=0; page<m_repResult.getDialogPageCount(); page++ )
        {
            ADialogElement[] elements = (ADialogElement[]) m_repResult.getDialogData( page ).getDialogElements();

            for (int i = 0; i < elements.length; i++)
            {
                if (elements[i].getDlgControlID() == dlgControlID)
                {           
                    return elements[i];
                }
                else if( elements[i].getControlType() == 0 )
                {
                    ADialogElement[] buttons = (ADialogElement[]) elements[i].getButtons();
                    for( int j=0; j<buttons.length; j++ )
                    {
                        if( buttons[j].getDlgControlID() == dlgControlID )
                        {
                            return buttons[j];
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resolves the integer IDs used by the int overloads through getID, not getDlgControlID.
     * Buttons inside type 0 elements are also searched.
     */
    private ADialogElement getDialogElementByIndex( int wDlgId )
    {
        for( int page=0; page<m_repResult.getDialogPageCount(); page++ )
        {
            ADialogElement[] elements = (ADialogElement[]) m_repResult.getDialogData( page ).getDialogElements();
            for (int i=0; i<elements.length; i++)
            {
                if (elements[i].getID() == wDlgId)
                {                
                    return elements[i];
                }
                else if( elements[i].getControlType() == 0 )
                {
                    ADialogElement[] buttons = (ADialogElement[]) elements[i].getButtons();
                    for( int j=0; j<buttons.length; j++ )
                    {
                        if( buttons[j].getID() == wDlgId )
                        {
                            return buttons[j];
                        }
                    }
                }
            }
        }
        return null;
    }  

    /**
     * Scans the stored state of all pages and returns the first value whose control ID matches.
     * Returns null for a null element or when no value has been stored yet.
     */
    private ADialogControlValue getControlValue( ADialogElement dialogElement )
    {
        if( dialogElement == null )
        {
            return null;
        }        
        for( int pageIndex = 0; pageIndex < m_repResult.getDialogPageCount(); pageIndex++ )
        {
            ADialogControlValue[] controlValues = (ADialogControlValue[]) m_repResult.getDialogStateData( pageIndex ).getControlValues();

            for (int i=0; i< controlValues.length; i++)
            {
                if (controlValues[i].getDlgControlID() == dialogElement.getDlgControlID() )
                {
                    return controlValues[i];
                }
            }
        }
        return null;
    }

    /**
     * A fresh value carries only the control ID; each setter then fills just the attribute it
     * changes.
     */
    private static ADialogControlValue createControlValue( ADialogElement dialogElement )
    {
        return new ADialogControlValue( dialogElement.getDlgControlID() );
    }

    /**
     * Grows the value array by one, keeping existing order and putting the new value last. The
     * grown array is set back on the state object, which is also returned.
     */
    private static ADialogStateData addToStateData(ADialogStateData a_stateData, ADialogControlValue a_newControlValue)
    {
        ADialogControlValue[] a_controlValues = (ADialogControlValue[]) a_stateData.getControlValues();
        ADialogControlValue[] newControlValues = new ADialogControlValue[a_controlValues.length+1];
        for (int i=0; i<a_controlValues.length; i++)
        {
            newControlValues[i] = a_controlValues[i];
        }
        newControlValues[a_controlValues.length] = a_newControlValue;
        a_stateData.setControlValues( newControlValues );

        return a_stateData;
    }

    /**
     * Rejects a value whose control ID differs from the element's, with a debug assertion.
     * Otherwise it writes the value to the stored state and, when present, to the modifications.
     */
    private boolean setControlValue(ADialogElement dialogElement, ADialogControlValue controlValue)
    {
        if (dialogElement == null || controlValue == null)
        {
            return false;
        }

        if ( dialogElement.getDlgControlID() != controlValue.getDlgControlID() )
        {
            ADebug.Assert(false);
            return false;
        }

        setValueDataByID( controlValue, false );

        return true;
    }

    /**
     * Counts the current page's elements plus the buttons inside each type 0 element. For example,
     * 3 elements, one of them a group with 4 buttons, gives 7.
     */
    public int DlgCount()
    {
        int n = 0;

        ADialogElement[] elements = (ADialogElement[]) m_repResult.getDialogData(m_nCurrentPage).getDialogElements();
        for (int i=0; i<elements.length; i++)
        {
            n++;
            if( elements[i].getControlType() == 0 )
            {
                ADialogElement[] buttons = (ADialogElement[]) elements[i].getButtons();
                for( int j=0; j<buttons.length; j++ )
                {
                    n++;
                }
            }
        }
        return n;   
    }

    public boolean getDlgEnable( String fieldName )
    {
        return getDlgEnable( getDialogElementByFieldName(fieldName) );
    }
    
    public boolean getDlgEnable( int wDlgId )
    {
        return getDlgEnable( getDialogElementByIndex(wDlgId) );
    }

    /**
     * A control with no stored value counts as enabled.
     */
    private boolean getDlgEnable( ADialogElement dialogElement )
    {
        ADialogControlValue controlValue = getControlValue( dialogElement );
        if (controlValue != null)
        {
            return controlValue.isEnabled();
        }

        return true;
    }

    /**
     * An unknown name returns false here, so only the int overload can reach the all-controls
     * branch below.
     */
    public boolean setDlgEnable( String fieldName, boolean bEnable )
    {
        ADialogElement dialogElement = getDialogElementByFieldName(fieldName);
        if (dialogElement != null)
        {
            return setDlgEnable( dialogElement, bEnable );
        }

        return false;
    }

    public boolean setDlgEnable( int wCtrlId, boolean bEnable )
    {
        return setDlgEnable( getDialogElementByIndex(wCtrlId), bEnable );
    }

    /**
     * A found control reuses its stored value object when one exists, changing it in place, or
     * gets a fresh one. A null element applies the flag to every named element on every page.
     * Returns bEnable in both cases.
     */
    private boolean setDlgEnable( ADialogElement dialogElement, boolean bEnable )
    {
        if (dialogElement != null)
        {
            ADialogControlValue controlValue = getControlValue( dialogElement );
            if (controlValue == null){
                controlValue = createControlValue(dialogElement);
            }
            controlValue.setEnabled( bEnable );
            setControlValue( dialogElement, controlValue );
        }
        else
        {   
            for( int i=0; i<m_repResult.getDialogPageCount(); i++ ) 
            {             
                ADialogElement[] elements = (ADialogElement[]) m_repResult.getDialogData( i ).getDialogElements();
   
                for ( int j = 0; j < elements.length; j++ ) 
                {
                    if( elements[j].getIdentifier().length() > 0 ) 
                    {
                        ADialogControlValue controlValue = createControlValue( elements[j] );
                        controlValue.setEnabled( bEnable );
                        setControlValue( elements[j], controlValue );
                    }
                }
            }
        }

        return bEnable;
    }

    public boolean getDlgVisible( String fieldName )
    {
        return getDlgVisible( getDialogElementByFieldName(fieldName) );
    }
    
    public boolean getDlgVisible( int wDlgId )
    {
        return getDlgVisible( getDialogElementByIndex(wDlgId) );
    }

    /**
     * A control with no stored value counts as visible.
     */
    private boolean getDlgVisible( ADialogElement dialogElement )
    {
        ADialogControlValue controlValue = getControlValue( dialogElement );
        if (controlValue != null)
        {
            return controlValue.isVisible();
        }
        else
        {
            return true;
        }
    }

    public boolean setDlgVisible( String fieldName, boolean bVisible )
    {
        return setDlgVisible( getDialogElementByFieldName(fieldName), bVisible );
    }

    public boolean setDlgVisible( int wCtrlId, boolean bVisible )
    {
        return setDlgVisible( getDialogElementByIndex(wCtrlId), bVisible );
    }

    /**
     * Returns bVisible once it is applied, or false when the control was not found.
     */
    private boolean setDlgVisible( ADialogElement dialogElement, boolean bVisible ) 
    {
        if (dialogElement != null)
        {
            ADialogControlValue controlValue = getControlValue(dialogElement);
            if( controlValue == null )
            {
                controlValue = createControlValue(dialogElement);
            }
            controlValue.setVisible( bVisible );
            setControlValue( dialogElement, controlValue );
            return bVisible;
        }

        return false;
    }                

    /**
     * Only marks the pages for destruction and stores the code. Inside callDialogFunc this reaches
     * the caller through the returned modifications.
     */
    public void DlgEnd(int value)
    {
        hide( value );
    }

    /**
     * Returns the identifier of the first value on that page with focus. Returns "" when no value
     * has focus or the focused ID matches no element.
     */
    public String getDlgFocus( int page )
    {
        ADialogControlValue[] controlValues = (ADialogControlValue[])m_repResult.getDialogStateData(page).getControlValues();
        for( int i=0; i<controlValues.length; i++ )
        {
            if( controlValues[i].hasFocus() )
            {
                ADialogElement element = getDialogElementByDlgControlID( controlValues[i].getDlgControlID() );
                if( element != null )
                {
                    return element.getIdentifier();
                }                
                break;
            }        
        }
        return "";
    }
    
    /**
     * Same as the page overload, for m_nCurrentPage.
     */
    public String getDlgFocus()
    {
        ADialogControlValue[] controlValues = (ADialogControlValue[])m_repResult.getDialogStateData(m_nCurrentPage).getControlValues();
        for( int i=0; i<controlValues.length; i++ )
        {
            if( controlValues[i].hasFocus() )
            {
                ADialogElement element = getDialogElementByDlgControlID( controlValues[i].getDlgControlID() );
                if( element != null )
                {
                    return element.getIdentifier();
                }              
                break;
            }        
        }
        return "";
    }

    public void setDlgFocus( String fieldName )
    {
        setDlgFocus( getDialogElementByFieldName(fieldName) );
    }

    public void setDlgFocus( String fieldName, int page )
    {
        setDlgFocus( getDialogElementByFieldName(fieldName, page ) );
    }    
    
    public void setDlgFocus( int wCtrlId )
    {
        setDlgFocus( getDialogElementByIndex(wCtrlId) );
    }
    
    /**
     * Finds the page holding the element, clears focus from the other named elements on that page,
     * then sets focus on the element. A null element does nothing.
     */
    private void setDlgFocus( ADialogElement dialogElement )
    {
        if( dialogElement != null )
        {
            int pageWithElement = -1;
            // With one page the element is taken to be on page 0. Otherwise the first page with a
            // named element or a group button of the same control ID is used.
            if( m_repResult.getDialogPageCount() != 1 )
            {
                for( int i=0; i<m_repResult.getDialogPageCount(); i++ ) 
                {
                    ADialogElement[] elements = (ADialogElement[]) m_repResult.getDialogData( i ).getDialogElements();
       
                    for ( ADialogElement element : elements ) 
                    {
                        if( element.getIdentifier().length() > 0 && element.getDlgControlID() == dialogElement.getDlgControlID() ) 
                        {
                            pageWithElement = i;
                            break;
                        }
                        else if( element.getControlType() == 0 )
                        {
                            ADialogElement[] buttons = (ADialogElement[]) element.getButtons();
                            for( int j=0; j<buttons.length; j++ )
                            {
                                if( buttons[j].getDlgControlID() == dialogElement.getDlgControlID() )
                                {
                                    pageWithElement = i;
                                }
                            }
                            if( pageWithElement != -1 )
                            {
                                break;
                            }
                        }
                    }

                    if( pageWithElement != -1 )
                    {
                        break;
                    }
                }
            }
            else
            {
                pageWithElement = 0;
            }
            
            ADialogElement[] elements = (ADialogElement[]) m_repResult.getDialogData( pageWithElement ).getDialogElements();

            // remove focus from all other elements
            for ( int j = 0; j < elements.length; j++ ) 
            {
                // Writes a fresh value with focus false for every other named element on the page.
                // Unnamed elements are skipped.
                if( elements[j].getIdentifier().length() > 0 && elements[j].getDlgControlID() != dialogElement.getDlgControlID() ) 
                {
                    ADialogControlValue controlValue = createControlValue( elements[j] );
                    controlValue.setFocus( false );
                    setControlValue( elements[j], controlValue );
                }
            }
            
            ADialogControlValue controlValue = getControlValue( dialogElement );
            // Focus is written only when the element lacks it, so no redundant change is recorded.
            if( controlValue == null || !controlValue.hasFocus() ) 
            {
                controlValue = createControlValue( dialogElement );
                controlValue.setFocus( true );
                setControlValue( dialogElement, controlValue );
            }
        }
    }

    public String[] getDlgListBoxArray( String fieldName )
    {
        return getDlgListBoxArray( getDialogElementByFieldName(fieldName) );
    }

    public String[] getDlgListBoxArray( int wCtrlId )
    {
        return getDlgListBoxArray( getDialogElementByIndex(wCtrlId) );
    }

    /**
     * Prefers a string list in the stored state, falls back to the element's defined values, and
     * returns null when the element is unknown.
     */
    private String[] getDlgListBoxArray( ADialogElement dialogElement )
    {
        ADialogControlValue controlValue = getControlValue(dialogElement);
        if ((controlValue != null) && (controlValue.isStringArrayValueAvailable()))
        {
            return controlValue.getValueList();
        }
        else if( dialogElement != null )
        {
            return dialogElement.getValues();
        }
        return null;
    }

    public void setDlgListBoxArray( String fieldName, String[] valueList )
    {
        setDlgListBoxArray( getDialogElementByFieldName(fieldName), valueList );
    }

    public void setDlgListBoxArray( int wCtrlId, String[] valueList )
    { 
        setDlgListBoxArray( getDialogElementByIndex(wCtrlId), valueList );
    }

    /**
     * For a type 134 element the number of defined values is the column count used by the table
     * row methods; any other element gives -1.
     */
    public int getTableColumnCount( String controlName )
    {
        ADialogElement element = getDialogElementByFieldName( controlName );
        if( element != null && element.getControlType() == 134)
        {
            return element.getValues().length;
        }
        return -1;
    }

    /**
     * For type 134 the list is a flat row-major table and must be a whole number of rows. For
     * example, with 3 columns, 7 values give 2 rows; 6 ≠ 7, so the list is ignored.
     */
    private void setDlgListBoxArray( ADialogElement dialogElement, String[] valueList )
    {
        if( dialogElement != null )
        {
            if( dialogElement.getControlType() == 134 )
            {
                int nCols = dialogElement.getValues().length;
                int nRows = valueList.length/nCols;
                if( valueList.length != nRows*nCols )
                {
                    return;
                }
            }        
            ADialogControlValue controlValue = createControlValue(dialogElement);
            controlValue.setValues( valueList );
            setControlValue( dialogElement, controlValue );
        }
    }

    public void setDlgSelection( String fieldName, int selection )
    {
        int[] selections = new int[1];
        selections[0] = selection;
        setDlgSelection( fieldName, selections );
    }
    
    public void setDlgSelection( String fieldName, int[] selection )
    {
        setDlgSelection( getDialogElementByFieldName(fieldName), selection );
    }

    /**
     * Only types 0, 131, 133 and 134 accept a selection. A single index on type 0 is stored as a
     * string value; in every other case the indices are stored as an int array.
     */
    private void setDlgSelection( ADialogElement dialogElement, int[] selection )
    {
        if( dialogElement != null )
        {
            boolean bAllowed = false;
            boolean bMultiple = false;
            switch( dialogElement.getControlType() )
            {
                case 0:
                    bAllowed = true;
                    break;
                case 131:
                case 133:
                case 134:
                {
                    bAllowed = true;
                    bMultiple = true;
                    break;
                }
            }
            if( !bAllowed )
            {
                return;
            }
            
            ADialogControlValue controlValue = createControlValue( dialogElement );
            if( selection.length == 1 && !bMultiple )
            {
                controlValue.setValue( String.valueOf(selection[0]) );
            }
            else
            {
                controlValue.setValues( selection );
            }
            setControlValue( dialogElement, controlValue );
        }
    }

    public int[] getDlgSelection( String fieldName )
    {
        return getDlgSelection( getDialogElementByFieldName(fieldName) );
    }    
    
    /**
     * Type 0 and 133 are read as single selections and 131 and 134 as multiple. With no stored
     * value the result is an empty array. An int list is returned as is, and a numeric string
     * becomes a one-element array. It returns null for other types, a non-numeric string, or a
     * value with neither form.
     */
    private int[] getDlgSelection( ADialogElement element )
    {
        if( element != null )
        {
            boolean bAllowed = false;
            boolean bMultiple = false;
            switch( element.getControlType() )
            {
                case 0:
                case 133:
                    bAllowed = true;
                    break;            
                case 131:
                case 134:
                {
                    bAllowed = true;
                    bMultiple = true;
                    break;
                }            
            }
            if( !bAllowed )
            {
                return null;
            }

            ADialogControlValue controlValue = getControlValue( element );
            if( controlValue == null )
            {
                return new int[0];
            }
            else if( controlValue.isIntArrayValueAvailable() )
            {
                return controlValue.getIntList();
            }
            else if( controlValue.isStringValueAvailable() )
            {
                try
                {
                    return new int[]{Integer.parseInt( controlValue.getStringValue() )};
                }
                catch( NumberFormatException e )
                {
                    return null;
                }
            }
        }
        return null;
    }

    public void addTableRow( String controlName )
    {
        addTableRow( getDialogElementByFieldName(controlName) );
    }

    public void addTableRow( int wCtrlId )
    {
        addTableRow( getDialogElementByIndex(wCtrlId) );
    }
    
    /**
     * Appends one row of empty strings to a type 134 table. The width comes from the element's
     * defined values, and the current list comes from the stored state, or is empty if none
     * exists.
     */
    private void addTableRow( ADialogElement element )
    {
        if( element != null && element.getControlType() == 134 )
        {
            String[] oldList;
            ADialogControlValue controlValue = getControlValue( element );
            if( controlValue != null )
            {
                oldList = controlValue.getValueList();
            }
            else
            {
                oldList = new String[0];
            }
            
            int nCols = element.getValues().length;
            String[] newList = new String[oldList.length+nCols];

            for( int i=0; i<oldList.length; i++ )
            {
                newList[i] = oldList[i];
            }
            
            for( int i=oldList.length; i<oldList.length+nCols; i++ )
            {
                newList[i] = "";
            }
            
            controlValue = createControlValue( element );
            controlValue.setValues( newList );
            setControlValue( element, controlValue );
        }
    }

    public void removeTableRow( String controlName, int rowToDelete )
    {
        removeTableRow( getDialogElementByFieldName(controlName), rowToDelete );
    }

    public void removeTableRow( int wCtrlId, int rowToDelete )
    {
        removeTableRow( getDialogElementByIndex(wCtrlId), rowToDelete );
    }
    
    /**
     * Rebuilds the flat list without one row's cells. For example, 2 columns and 6 values form 3
     * rows; deleting row 1 keeps indices 0, 1, 4 and 5. Out-of-range rows are ignored.
     */
    private void removeTableRow( ADialogElement element, int rowToDelete )
    {
        if( element != null && element.getControlType() == 134 )
        {
            String[] oldList;
            ADialogControlValue controlValue = getControlValue( element );
            if( controlValue != null )
            {
                oldList = controlValue.getValueList();
            }
            else
            {
                oldList = new String[0];
            }
            
            int nCols = element.getValues().length;
            int nRows = oldList.length/nCols;
            
            if( rowToDelete < 0 || rowToDelete >= nRows )
            {
                return;
            }

            String[] newList = new String[oldList.length-nCols];
            for( int i=0, index=0; i<oldList.length; i++ )
            {
                if( i < nCols*rowToDelete || i >= nCols*(rowToDelete+1) )
                {
                    newList[index] = oldList[i];
                    index++;
                }
            }
            controlValue = createControlValue( element );
            controlValue.setValues( newList );
            setControlValue( element, controlValue );
        }
    }    

    public Point getDlgTableValue( int wDlgId )
    {
        int dlgValue = getDlgValue( wDlgId );    
        return separateDlgTableValue( dlgValue );
    }

    public Point getDlgTableValue( String field )
    {
        int dlgValue = getDlgValue( field );
        return separateDlgTableValue( dlgValue );
    }

    /**
     * Splits row*10000+column into Point(row, column). For example, 30007 gives row 3, column 7.
     * -1, which getDlgValue returns when there is no value, gives (-1, -1). Columns must stay
     * below 10000 for the split to recover them.
     */
    private static Point separateDlgTableValue( int dlgValue )
    {
        if( dlgValue == -1 )
        {
            return new Point(-1, -1);
        }
        else
        {
            int row = dlgValue / 10000;
            return new Point( row, dlgValue - row * 10000 );
        }
    }
    
    public void setDlgTableValue( int wDlgId, int row, int column )
    {
        setDlgValue( wDlgId, value( row, column ) );
    }
    
    public void setDlgTableValue( String field, int row, int column )
    {
        setDlgValue( field, value( row, column ) );
    }
    
    /**
     * Packs a cell as column + row*10000, the inverse of separateDlgTableValue; for example, row
     * 3, column 7 gives 30007.
     */
    private static int value( int row, int column )
    {
        return column + row * 10000;
    }    

    /**
     * Looks up by getID and needs an element with that ID.
     */
    String getDlgName( int wCtrlId )
    {
        return getDialogElementByIndex(wCtrlId).getIdentifier();
    }

    public String getDlgText( String fieldName )
    {
        return getDlgText( getDialogElementByFieldName(fieldName) );
    }

    /**
     * Reads the title from the page definition, not from a title change recorded in the state.
     */
    public String getPageTitle( int page )
    {
        return m_repResult.getDialogData(page).getTitle();
    }
    
    /**
     * -1 stands for the dialog title and reads the current page's definition. Any other value is a
     * control looked up by getID; its stored string, or "" when none is stored.
     */
    public String getDlgText( int wCtrlId )
    {
        String text = "";
        if (wCtrlId == -1) 
        {
            text = m_repResult.getDialogData(m_nCurrentPage).getTitle();
        }
        else 
        {
            text = getDlgText( getDialogElementByIndex(wCtrlId) );
        }

        return text;
    }

    private String getDlgText( ADialogElement dialogElement )
    {
        ADialogControlValue controlValue = getControlValue( dialogElement );
        if( controlValue != null )
        {
            return controlValue.getStringValue();
        }
        else
        {
            return "";
        }
    }

    public void setDlgText(String fieldName, String text)
    {
        setDlgText( getDialogElementByFieldName(fieldName), text );
    }

    /**
     * Records the title change in the page's modification record, when one exists, and in the
     * stored state; page must be valid.
     */
    public void setPageTitle(int page, String title)
    {
        if( m_dlgFuncModifications != null )
        {
            m_dlgFuncModifications[page].changeTitle(title);
        }
        ((ADialogStateData)m_repResult.getDialogStateData(page)).changeTitle(title);
    }

    /**
     * -1 changes the current page's title like setPageTitle; any other ID sets the control's text.
     */
    public void setDlgText( int wCtrlId, String text ) 
    {
        if (wCtrlId == -1) 
        {
        	if( m_dlgFuncModifications != null )
        	{
        		m_dlgFuncModifications[m_nCurrentPage].changeTitle(text);
        	}
            ((ADialogStateData)m_repResult.getDialogStateData(m_nCurrentPage)).changeTitle(text);
        } 
        else 
        {
            setDlgText( getDialogElementByIndex(wCtrlId), text );
        }
    }

    private void setDlgText( ADialogElement dialogElement, String text )
    {
        if( dialogElement != null )
        {
            ADialogControlValue controlValue = createControlValue(dialogElement);
            controlValue.setValue( text );
            setControlValue( dialogElement, controlValue );
        }
    }

    public int getDlgValue(String fieldName)
    {
        return getDlgValue( getDialogElementByFieldName(fieldName) );
    }

    public int getDlgValue( int wCtrlId )
    {
        return getDlgValue( getDialogElementByIndex(wCtrlId) );
    }

    /**
     * Only types 0, 131, 133 and 134 are read, and type 128 only with the two styles getDlgType
     * reports as CheckBox; other types and unknown elements give -1. A stored value is parsed as
     * an int, with -1 for non-numeric text. With no stored value, the second checkbox style gives
     * 2 and every other allowed control gives 0.
     */
    private int getDlgValue( ADialogElement element )
    {
        if( element != null )
        {
            boolean bAllowed = false;
            int defValue = 0;
            switch( element.getControlType() )
            {
                case 0:
                {
                    bAllowed = true;
                    break;
                }
                case 131:
                case 133:
                case 134:
                {
                    bAllowed = true;
                    defValue = 0;
                    break;
                }
                case 128:
                {
                    if( (element.getStyle() & 0x50030003) == 1342373891 ||
                        (element.getStyle() & 0x50030006) == 1342373894)
                    {
                        bAllowed = true;
                    }
                    break;
                }
            }
            if( !bAllowed )
            {
                return -1;
            }
            
            ADialogControlValue cv = getControlValue( element );
            if( cv != null )
            {
                try 
                {
                    return Integer.parseInt( cv.getStringValue() );
                }
                catch (NumberFormatException e) 
                {
                    return -1;
                }
            }
            else if( (element.getStyle() & 0x50030006) == 1342373894 )
            {
                return 2;
            }
            return defValue;
        }
        return -1;
    }                         

    public byte[] getDlgBinary( String controlName )
    {
        return getDlgBinary( getDialogElementByFieldName(controlName) );
    }

    public byte[] getDlgBinary( int wCtrlID )
    {
        return getDlgBinary( getDialogElementByIndex(wCtrlID) );
    }

    /**
     * Returns an empty array when the element is unknown or has no stored value.
     */
    private byte[] getDlgBinary( ADialogElement dialogElement )
    {
        if( dialogElement != null )
        {
            ADialogControlValue controlValue = getControlValue( dialogElement );
            if( controlValue != null )
            {
                return controlValue.getBinaryData();
            }
        }
        return new byte[0];
    }
    
    public void setDlgPicture( String controlName, byte[] saData, int nLen )
    {
        setDlgPicture( getDialogElementByFieldName(controlName), saData, nLen );
    }

    public void setDlgPicture( int wCtrlID, byte[] saData, int nLen )
    {
        setDlgPicture( getDialogElementByIndex(wCtrlID), saData, nLen );
    }

    /**
     * Only elements that report isPicture are changed. The length is stored as the string value
     * next to the bytes, and null data is stored as an empty array.
     */
    private void setDlgPicture( ADialogElement dialogElement, byte[] saData, int nLen )
    {
        if( dialogElement != null )
        {
            boolean bIsPicture = false;
            if( dialogElement.isPicture() )
            {
                bIsPicture = true;
            }
        
            if( bIsPicture )
            {
                if( saData == null )
                {
                    saData = new byte[0];
                }
                
                ADialogControlValue controlValue = createControlValue( dialogElement );
                controlValue.setValue( String.valueOf(nLen) );
                controlValue.setBinaryData( saData );
                setControlValue( dialogElement, controlValue );
            }
        }
    }
    
    /**
     * true is stored as 1 and false as 0, through the int setter.
     */
    public void setDlgValue(String fieldName, boolean newVal)
    {
        int intVal = newVal ? 1 : 0;
        setDlgValue( fieldName, intVal );
    }

    public void setDlgValue( int wCtrlId, boolean newVal )
    {
        int intVal = newVal ? 1 : 0;
        setDlgValue( wCtrlId, intVal );
    }

    public void setDlgValue(String fieldName, int newVal)
    {
        setDlgValue( getDialogElementByFieldName(fieldName), newVal );
    }

    public void setDlgValue( int wCtrlId, int newVal )
    {
        setDlgValue( getDialogElementByIndex(wCtrlId), newVal );
    }

    /**
     * Accepts the same control types and checkbox styles that getDlgValue reads; any other control
     * is left unchanged.
     */
    private void setDlgValue( ADialogElement element, int newVal )
    {
        if( element != null )
        {
            boolean bAllowed = false;
            switch( element.getControlType() )
            {
                case 0:
                case 131:
                case 133:
                case 134:
                    bAllowed = true;
                    break;
                case 128:
                {
                    if( (element.getStyle() & 0x50030003) == 1342373891 ||
                        (element.getStyle() & 0x50030006) == 1342373894)
                    {
                        bAllowed = true;
                    }
                    break;
                }
            }
            if( bAllowed )
            {
                ADialogControlValue cv = createControlValue(element);
                cv.setValue( String.valueOf(newVal) );
                setControlValue( element, cv );
            }
        }
    }

	public String getDlgType( String controlName ){
        return getDlgType(getDialogElementByFieldName(controlName));
    }

    public String getDlgType( int wCtrlID )
    {
        return getDlgType( getDialogElementByIndex(wCtrlID) );
    }

    /**
     * Maps control type and style to a type name; an unknown element or an unmatched type or style
     * gives "".
     */
    private String getDlgType( ADialogElement element )
    {
        String strDlgType = "";	
        			
        if( element != null )
        {
            switch( element.getControlType() )
            {
                case 0:
                    strDlgType = "OptionGroup";
                    break;
                case 131:
                    strDlgType = "ListBox";
                    break;
                case 133:
                    // For type 133, style bit 1 set gives ComboBox; clear gives DropListBox.
                    if( ( element.getStyle() & 1 ) == 1 )
                        strDlgType = "ComboBox";
                    else
                        strDlgType = "DropListBox";
                    break;
                case 134:
                    strDlgType = "Table";
                    break;
                case 128:
				{
					// The exact push-button style is checked before the masked checkbox, group and
					// option styles; the first match decides.
					if( element.getStyle() == 1342242816 )
                    {
                        if( element.getDlgControlID() == CTRL_ID_OK )
                            strDlgType = "OKButton";
                        else if ( element.getDlgControlID() == CTRL_ID_CANCEL )
                            strDlgType = "CancelButton";
                        else if ( element.getDlgControlID() == CTRL_ID_HELP )
                            strDlgType = "CancelButton";
                        else
							strDlgType = "PushButton";
					}
					else if( ( element.getStyle() & 0x50030003 ) == 1342373891 )
					{
						strDlgType = "CheckBox";
					}
					else if( ( element.getStyle() & 0x50030006 ) == 1342373894 )
					{
						strDlgType = "CheckBox";
					}
					else if( ( element.getStyle() & 0x50000007 ) == 1342177287 )
					{
						strDlgType = "GroupBox";
					}
					else if( ( element.getStyle() & 0x50000009 ) == 1342177289 )
					{
						strDlgType = "OptionButton";
					}	
					break;
				}
				case 129:
				{
                    strDlgType = "TextBox";				
                    break;
				}
				case 130:
				{
					if( element.isPicture() )
					{
					    strDlgType = "Picture";
					}
					else
					{
					    strDlgType = "Text";
					}
					break;
				}
                default:
                    break;
            }
        }
        return strDlgType;
    }
    
}
