/*
 * Collects dialog controls in call order and turns them into a dialog description that a caller
 * fetches as an AReportResult. A constructor fixes the dialog's rectangle and title, plus an
 * optional dialog function given either as a name or as a callback object. Calls such as
 * PushButton, CheckBox, ListBox or Text each build one ADialogElement through createDialogElement.
 * Each such call gives the element a kind code, a style, a running number and a control ID, and
 * appends it to m_lstDlgItems. OptionButton instead attaches to the OptionGroup added just before
 * it. getDialogDefinition copies the list and the dialog settings into a fresh result, so it
 * reflects only the controls added before the call.
 */
package com.quadetro.aris.cscommon.webreportbase;

import com.quadetro.aris.cltech.common.core.webreportbase.AControlValue;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.core.webreportbase.ARectangle;
import com.quadetro.aris.cltech.common.core.webreportbase.AReportResult;
import com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogData;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTemplate;

import java.util.LinkedList;

/**
 * Helferklasse zum Erzeugen von Dialogdefinitionen. Diese Klasse setzt die
 * vereinfachte Beschreibung von Oberflächendefinitionen in eine Folge von ADialogElement
 * Objekten um, die dann für die Erzeugung der Oberfläche verwendet werden können.
 */
public class ADialogBuilder implements IDialogTemplate
{
    public static final long ELEMENT_STYLE_STATIC = 0x50000000L;
    public static final int  ELEMENT_EXSTYLE_STATIC = 0;
    public static final int  ELEMENT_EXSTYLE_PICTURE = 1;
    /**
     * Running element number, starting at 0. Every control except OptionGroup takes the next
     * value, so the numbers follow the order of the builder calls.
     */
    private   int m_nNextID=0;
    /**
     * Next control ID for controls without a fixed one, also used by OptionGroup and OptionButton.
     * It starts at 10, above the fixed IDs 1, 2 and 3 that the OK, Cancel and Help buttons use.
     */
    private   int m_nNextDlgControlId=10;
    /**
     * Holds the dialog-level settings: rectangle, title, help ID and the dialog function flag. Its
     * elements are not filled here; they live in m_lstDlgItems and are merged only in
     * getDialogDefinition.
     */
    protected AReportResult m_dlgDefinition;
    /**
     * Name of the dialog function. Null means there is none, and activateMultiPageDialogFunction
     * sets it to "@".
     */
    protected String m_sDialogFunc=null;
    /**
     * Callback alternative to the function name; only the callback constructor sets it.
     */
    private   ADialogFuncCallback m_objDialogFunc=null;
    /**
     * Top-level ADialogElement objects in insertion order, which becomes their order in the
     * returned definition.
     */
    private   LinkedList m_lstDlgItems;

    /**
     * Places the dialog at 0,0 with the given size, the title "ARIS" and no dialog function.
     */
    public ADialogBuilder(int width,int height)
    {
        this(0,0,width,height);
    }

    public ADialogBuilder(int left, int top, int width,int height)
    {
        // The cast selects the String-based constructor; a bare null would match both it and the
        // ADialogFuncCallback one and would not compile.
        this(left,top,width,height,"ARIS",(String)null);
    }

    public ADialogBuilder(int left, int top, int width,int height,String sTitle)
    {
        this(left,top,width,height,sTitle,(String)null);
    }

    /**
     * Sets up the definition with an empty control-value array and an empty state title.
     * m_bHasDialogFunc is true exactly when sDialogFunc is not null.
     */
    public ADialogBuilder(int left, int top, int width,int height,String sTitle,String sDialogFunc)
    {
        m_dlgDefinition=new AReportResult();
        m_dlgDefinition.m_dialog=new ADialogData().toCO();
        m_dlgDefinition.m_dialog.m_rect = new ARectangle(left,top,width,height);
        m_dlgDefinition.m_dialog.m_sTitle = sTitle;
        m_dlgDefinition.m_dialogState=new ADialogStateData();
        m_dlgDefinition.m_dialogState.m_controlData=new AControlValue[0];
        m_dlgDefinition.m_dialogState.m_sDialogTitle="";
        m_lstDlgItems=new LinkedList();
        m_sDialogFunc=sDialogFunc;

        if(m_sDialogFunc!=null)
        {
            m_dlgDefinition.m_dialog.m_bHasDialogFunc=true;
        }
        else
        {
            m_dlgDefinition.m_dialog.m_bHasDialogFunc=false;
        }
    }

    /**
     * Same setup as the name-based constructor, but the dialog function is a callback object. The
     * name stays null, and m_bHasDialogFunc follows whether dialogFunc is null.
     */
    public ADialogBuilder(int left, int top, int width,int height,String sTitle,ADialogFuncCallback dialogFunc)
    {
        m_dlgDefinition=new AReportResult();
        m_dlgDefinition.m_dialog=new ADialogData().toCO();
        m_dlgDefinition.m_dialog.m_rect = new ARectangle(left,top,width,height);
        m_dlgDefinition.m_dialog.m_sTitle = sTitle;
        m_dlgDefinition.m_dialogState=new ADialogStateData();
        m_dlgDefinition.m_dialogState.m_controlData=new AControlValue[0];
        m_dlgDefinition.m_dialogState.m_sDialogTitle="";
        m_lstDlgItems=new LinkedList();
        m_objDialogFunc=dialogFunc;

        if(m_objDialogFunc!=null)
        {
            m_dlgDefinition.m_dialog.m_bHasDialogFunc=true;
        }
        else
        {
            m_dlgDefinition.m_dialog.m_bHasDialogFunc=false;
        }
    }

    /**
     * Turns the dialog function flag on even when no function was passed, and uses "@" as the
     * name, so getDialogFuncName returns a non-null value afterwards.
     */
    protected void activateMultiPageDialogFunction()
    {
        m_dlgDefinition.m_dialog.m_bHasDialogFunc=true;
        m_sDialogFunc="@";
    }

    /**
     * Builds a new AReportResult on every call instead of handing out m_dlgDefinition. The
     * rectangle and special dialog data are rebuilt from their fields, the elements come from
     * m_lstDlgItems in insertion order, and the dialog state is reset to not destroyed, title
     * unchanged, empty title and no control values. The array holds the builder's own element
     * objects, so a later OptionButton call still changes a group in an already returned result.
     */
    public AReportResult getDialogDefinition()
    {
        AReportResult result=new AReportResult(0,new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData(),new ADialogStateData(),new byte[0],"","");
        result.m_dialog.m_bHasDialogFunc=m_dlgDefinition.m_dialog.m_bHasDialogFunc;
        result.m_dialog.m_sHelpID=m_dlgDefinition.m_dialog.m_sHelpID;
        result.m_dialog.m_lstElements=(ADialogElement[])m_lstDlgItems.toArray(new ADialogElement[m_lstDlgItems.size()]);
        result.m_dialog.m_rect=new ARectangle(m_dlgDefinition.m_dialog.m_rect.x,m_dlgDefinition.m_dialog.m_rect.y,m_dlgDefinition.m_dialog.m_rect.width,m_dlgDefinition.m_dialog.m_rect.height);
        result.m_dialog.m_sTitle=m_dlgDefinition.m_dialog.m_sTitle;
        // The special dialog data of m_dlgDefinition is read field by field, so it must not be
        // null here; the constructors do not assign it themselves.
        result.m_dialog.m_specialDialogData=new ASpecialDialogData(m_dlgDefinition.m_dialog.m_specialDialogData.m_nSpecialDlgType,m_dlgDefinition.m_dialog.m_specialDialogData.m_sMessage,m_dlgDefinition.m_dialog.m_specialDialogData.m_nType,m_dlgDefinition.m_dialog.m_specialDialogData.m_sDefExt,m_dlgDefinition.m_dialog.m_specialDialogData.m_sDefDir);
        result.m_dialogState.m_bDestroyDialog=false;
        result.m_dialogState.m_bDialogTitleChanged=false;
        result.m_dialogState.m_sDialogTitle="";
        result.m_dialogState.m_controlData=new AControlValue[0];

        return result;
    }

    public String getDialogFuncName()
    {
        return m_sDialogFunc;
    }

    public ADialogFuncCallback getDialogFuncObject()
    {
        return m_objDialogFunc;
    }

    /**
     * Derives an identifier from a caption: the text up to the first space, trimmed. For "Select
     * model" the space is at index 6, substring(0,7) gives "Select " and trim leaves "Select".
     * Text without a space is returned whole after trimming, and null text throws a
     * NullPointerException.
     */
    private String getDefaultId(String text)
    {
        // die Default ID ist der Text bis zum ersten Leerzeichen
        String s=text;
        int i=s.indexOf(" ",0);

        if(i!=-1)
            i=s.indexOf(" ",i);

        if(i!=-1)
            s=s.substring(0,i+1);

        return s.trim();
    }

    /**
     * Every control starts with its rectangle and with empty arrays and strings, so lists,
     * identifier and title are never null unless a caller later assigns null.
     */
    private ADialogElement createDialogElement(int left,int top,int width,int height)
    {
        ADialogElement result=new ADialogElement();
        result.m_rect=new ARectangle(left,top,width,height);
        result.m_lstButtons=new ADialogElement[0];
        result.m_lstValues=new String[0];
        result.m_sDialogElement="";
        result.m_sIdentifier="";
        result.m_sTitle="";
        return result;
    }

    /**
     * Adds the standard OK button with the fixed control ID 1. Its position and size stay 0, and
     * it takes no value from m_nNextDlgControlId.
     */
    public void OKButton()
    {
        ADialogElement element=createDialogElement(0,0,0,0);
        element.m_nDefaultDialogElement=128;
        element.m_nStyle=1342242816;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nDlgControlId=1;
        element.m_nID=m_nNextID++;
        element.m_sTitle="OK";
        element.m_sIdentifier="OK";
        element.m_nDlgVarVT=0;
        m_lstDlgItems.add(element);
    }

    /**
     * The coordinates and the title are ignored; the button is the same one OKButton() adds.
     */
    public void OKButton(int left,int top,int width,int height)
    {
        OKButton();
    }

    public void OKButton(int left,int top,int width,int height,String title)
    {
        OKButton();
    }

    /**
     * Like OKButton, but with the fixed control ID 2 and the caption "Cancel".
     */
    public void CancelButton()
    {
        ADialogElement element=createDialogElement(0,0,0,0);
        element.m_nDefaultDialogElement=128;
        element.m_nStyle=1342242816;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nDlgControlId=2;
        element.m_nID=m_nNextID++;
        element.m_sTitle="Cancel";
        element.m_sIdentifier="Cancel";
        element.m_nDlgVarVT=0;
        m_lstDlgItems.add(element);
    }

    public void CancelButton(int left,int top,int width,int height)
    {
        CancelButton();
    }

    /**
     * Adds a Help button with the fixed control ID 3 and stores helpContext as the dialog's help
     * ID, which getDialogDefinition copies into the result. A second call adds another button and
     * overwrites the help ID.
     */
    public void HelpButton(String helpContext)
    {
        ADialogElement element=createDialogElement(0,0,0,0);
        element.m_nDefaultDialogElement=128;
        element.m_nStyle=1342242816;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nDlgControlId=3;
        element.m_nID=m_nNextID++;
        element.m_sTitle="Help";
        element.m_sIdentifier="Help";
        element.m_nDlgVarVT=0;
        m_lstDlgItems.add(element);
        m_dlgDefinition.m_dialog.m_sHelpID=helpContext;
    }

    /**
     * The identifier is derived from the title, so "Apply now" gives "Apply".
     */
    public void PushButton(int left,int top,int width,int height,String title)
    {
        PushButton(left,top,width,height,title,getDefaultId(title));
    }

    /**
     * Unlike the fixed buttons, this one keeps the given rectangle and takes the next free control
     * ID.
     */
    public void PushButton(int left,int top,int width,int height,String title,String identifier)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=128;
        element.m_nStyle=1342242816;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_sTitle=title;
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=0;
        m_lstDlgItems.add(element);
    }

    /**
     * The shorter CheckBox forms pass an empty identifier and state 0; unlike PushButton, no
     * identifier is derived from the title.
     */
    public void CheckBox(int left,int top,int width,int height,String title)
    {
        CheckBox(left,top,width,height,title,"",0);
    }

    public void CheckBox(int left,int top,int width,int height,String title,String identifier)
    {
        CheckBox(left,top,width,height,title,identifier,0);
    }

    public void CheckBox(int left,int top,int width,int height,String title,String identifier,int iState)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=128;
        element.m_nStyle=1342373891;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_sTitle=title;
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=3;
        // Only state 2 switches to the alternative style; any other state keeps the default check
        // box style.
        if(iState==2)
            element.m_nStyle=1342373894;
        
        m_lstDlgItems.add(element);
    }

    /**
     * The shorter forms use an empty identifier and state 0.
     */
    public void ComboBox(int left,int top,int width,int height,String[] values)
    {
        ComboBox(left,top,width,height,values,"",0);
    }

    public void ComboBox(int left,int top,int width,int height,String[] values,String identifier)
    {
        ComboBox(left,top,width,height,values,identifier,0);
    }

    /**
     * The values array is stored by reference, not copied, so later changes to it by the caller
     * show up in the element.
     */
    public void ComboBox(int left,int top,int width,int height,String[] values,String identifier,int state)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=133;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_lstValues=values;
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=8;

        // Each state from 0 to 5 selects one style value. Any other state leaves m_nStyle at
        // whatever a new ADialogElement holds.
        switch(state)
        {
            case  0: element.m_nStyle=1344471105; break;
            case  1: element.m_nStyle=1344471106; break;
            case  2: element.m_nStyle=1344471361; break;
            case  3: element.m_nStyle=1344471362; break;
            case  4: element.m_nStyle=1344471107; break;
            case  5: element.m_nStyle=1344471363; break;
            default: break;
        }

        m_lstDlgItems.add(element);
    }

    public void DropListBox(int left,int top,int width,int height,String[] values)
    {
        DropListBox(left,top,width,height,values,"",0);
    }

    public void DropListBox(int left,int top,int width,int height,String[] values,String identifier)
    {
        DropListBox(left,top,width,height,values,identifier,0);
    }

    /**
     * Built like ComboBox with the same kind code and value type, but it accepts only states 0 to
     * 3 and maps them differently. State 0 here uses the style that ComboBox uses for state 4, and
     * any other state leaves the style unset by this method.
     */
    public void DropListBox(int left,int top,int width,int height,String[] values,String identifier,int state)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=133;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_lstValues=values;
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=8;

        switch(state)
        {
            case  0: element.m_nStyle=1344471107; break;
            case  1: element.m_nStyle=1344471106; break;
            case  2: element.m_nStyle=1344471363; break;
            case  3: element.m_nStyle=1344471362; break;
            default: break;
        }

        m_lstDlgItems.add(element);
    }

    /**
     * Like PushButton, the one-title form derives the identifier from the first word of the title.
     */
    public void GroupBox(int left,int top,int width,int height,String title)
    {
        GroupBox(left,top,width,height,title,getDefaultId(title));
    }

    public void GroupBox(int left,int top,int width,int height,String title,String identifier)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=128;
        element.m_nStyle=1342177287;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_sTitle=title;
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=0;
        m_lstDlgItems.add(element);
    }

    public void ListBox(int left,int top,int width,int height,String[] values)
    {
        ListBox(left,top,width,height,values,"",0);
    }

    public void ListBox(int left,int top,int width,int height,String[] values,String identifier)
    {
        ListBox(left,top,width,height,values,identifier,0);
    }

    /**
     * List boxes use extended style 512 instead of the static one.
     */
    public void ListBox(int left,int top,int width,int height,String[] values,String identifier,int state)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=131;
        element.m_nStyleEx=512;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_lstValues=values;
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=3;

        // States 0 to 3 choose the style; any other state leaves m_nStyle unset by this method.
        switch(state)
        {
            case 0:element.m_nStyle=1352859649; break;
            case 1:element.m_nStyle=1352861705; break;
            case 2:element.m_nStyle=1352859651; break;
            case 3:element.m_nStyle=1352861707; break;
            default: break;
        }

        m_lstDlgItems.add(element);
    }

    /**
     * Each row becomes a single string in m_lstValues. values must not be null, and when ids is
     * given it must be at least as long as values.
     */
    public void Table(int left,int top,int width,int height,String[] values, int[] ids, String[] columns,String identifier, int type)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=134;
        element.m_nStyleEx=512;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;

        element.m_lstValues=new String[values.length];
        for(int i=0;i<values.length;i++)
        {
        	// With ids, each row is the id, a tab and the value, so values {"A","B"} with ids
        	// {7,9} become "7\tA" and "9\tB". Without ids, each row is the plain value.
        	if(ids!=null)
        		element.m_lstValues[i]=String.valueOf(ids[i]) + "\t";
        	else
        		element.m_lstValues[i]="";
        	
        	element.m_lstValues[i]=element.m_lstValues[i] + values[i];
        }
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=3;
        // The type argument is used directly as the style, with no mapping as in the other
        // controls.
        element.m_nStyle=type;

        m_lstDlgItems.add(element);
    }

    /**
     * Adds an option group placeholder with kind code 0 and no rectangle or element number. It
     * takes a control ID, and the OptionButton calls that follow it store their options in its
     * m_lstButtons rather than in the top-level list.
     */
    public void OptionGroup(String identifier)
    {
        ADialogElement element=createDialogElement(0,0,0,0);
        element.m_nDefaultDialogElement=0;
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=3;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        m_lstDlgItems.add(element);
    }

    public void OptionButton(int left,int top,int width,int height,String title,String identifier)
    {
        // Attaches the option only if the last added element has kind code 0, which in this class
        // only OptionGroup sets. Otherwise, including when the list is empty, it prints a message,
        // adds nothing and takes no IDs.
        if(m_lstDlgItems.size()>0)
        {
            ADialogElement element=(ADialogElement)m_lstDlgItems.getLast();

            if(element.m_nDefaultDialogElement==0)
            {
                ADialogElement option=createDialogElement(left,top,width,height);
                option.m_nDefaultDialogElement=128;

                // The first option of a group gets a different style value from every later
                // option.
                if(element.m_lstButtons.length==0)
                {
                    element.m_lstButtons=new ADialogElement[1];
                    element.m_lstButtons[0]=option;
                    option.m_nStyle=1342373897;
                }
                else
                {
                    // Arrays have a fixed size, so each later option copies the existing buttons
                    // into an array one slot longer, and the new option goes in the last slot.
                    ADialogElement[] tmp=new ADialogElement[element.m_lstButtons.length+1];
                    for(int i=0;i<element.m_lstButtons.length;i++)
                        tmp[i]=element.m_lstButtons[i];
                    tmp[element.m_lstButtons.length]=option;
                    element.m_lstButtons=tmp;
                    option.m_nStyle=1342177289;
                }

                option.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
                // Options take element numbers and control IDs from the same counters as top-level
                // controls. A group followed directly by two options therefore gets three
                // consecutive control IDs.
                option.m_nID=m_nNextID++;
                option.m_nDlgControlId=m_nNextDlgControlId++;
                option.m_sTitle=title;
                option.m_sIdentifier=identifier;
                option.m_nDlgVarVT=0;
            }
            else
                System.out.println("Erwarte OptionGroup vor OptionButton");
        }
        else
            System.out.println("Erwarte OptionGroup vor OptionButton");
    }

    /**
     * Uses an empty identifier; unlike Text, none is derived from the title.
     */
    public void OptionButton(int left,int top,int width,int height,String title)
    {
        OptionButton(left,top,width,height,title,"");
    }

    public void Text(int left,int top,int width,int height,String text)
    {
        Text(left,top,width,height,text,null);
    }

    /**
     * A null or empty identifier is replaced by the first word of the text, so "Name of model"
     * gives "Name".
     */
    public void Text(int left,int top,int width,int height,String text,String identifier)
    {
        if(identifier==null)
        {
            identifier=getDefaultId(text);
        }
        else if(identifier.length()==0)
        {
            identifier=getDefaultId(text);
        }

        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=130;
        element.m_nStyle=1342177280;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_STATIC;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_sTitle=text;
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=0;
        m_lstDlgItems.add(element);
    }

    /**
     * The shorter forms use an empty identifier and state 0.
     */
    public void TextBox(int left,int top,int width,int height)
    {
        TextBox(left,top,width,height,"",0);
    }

    public void TextBox(int left,int top,int width,int height,String identifier)
    {
        TextBox(left,top,width,height,identifier,0);
    }

    public void TextBox(int left,int top,int width,int height,String identifier,int state)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=129;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_sTitle="";
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=8;

        // States -1, 0 and 1 each set a style and extended style 512. Any other state sets
        // neither, so both stay at what a new ADialogElement holds.
        switch(state)
        {
            case -1: element.m_nStyle=1342242848;
            	     element.m_nStyleEx=512;
            	     break;
            case 0 : element.m_nStyle=1342242816;
                     element.m_nStyleEx=512;
                     break;            	     
            case 1 : element.m_nStyle=1344344132;
                     element.m_nStyleEx=512;
                     break;
        }
        	    
        m_lstDlgItems.add(element);
    }

    /**
     * Uses the same kind code and style as Text, but with the picture extended style and an empty
     * title. The identifier is taken as given, with no default.
     */
    public void Picture(int left,int top,int width,int height,String identifier)
    {
        ADialogElement element=createDialogElement(left,top,width,height);
        element.m_nDefaultDialogElement=130;
        element.m_nStyle=1342177280;
        element.m_nStyleEx=ADialogBuilder.ELEMENT_EXSTYLE_PICTURE;
        element.m_nID=m_nNextID++;
        element.m_nDlgControlId=m_nNextDlgControlId++;
        element.m_sTitle="";
        element.m_sIdentifier=identifier;
        element.m_nDlgVarVT=0;
        m_lstDlgItems.add(element);
    }
}
