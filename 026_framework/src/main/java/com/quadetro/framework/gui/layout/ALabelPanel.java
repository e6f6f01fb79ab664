package com.quadetro.framework.gui.layout;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ICombinedControlFocusProvider;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * A container for creating two-column forms. Elements in the first column are
 * labels and those in the second column are arbitrary components.
 */
public class ALabelPanel extends ALayoutablePanel
{

    /**
     * When set, this bundle takes precedence over m_resourcePath and m_locale for every label and
     * mnemonic lookup.
     */
    private IResourceBundle m_resourceBundle;
    protected String m_resourcePath;
    protected Locale m_locale;

    /**
     * Creates a new panel.
     */
    public ALabelPanel(IResourceBundle resourceBundle)
    {
        // m_resourcePath and m_locale stay null here. A null bundle sends every lookup to
        // getBundle(String, Locale).
        m_resourceBundle = resourceBundle;
    }

    /**
     * Sets the path to the default resource source to be used, when the
     * <code>add</code> methods of this framework are called. The parameters may
     * be <code>null</code>.
     * <p>
     * Please note, that you should only provide either a resourcePath or a
     * <code>ResourceBundle</code>. If you have specified a
     * <code>ResourceBundle</code> (via the Constructor), the parameters
     * <code>resourcePath</code> and <code>locale</code> will be ignored.
     * </p>
     * 
     * @param resourcePath
     * @param locale
     */
    public ALabelPanel(String resourcePath, Locale locale)
    {
        // m_resourceBundle stays null, so every lookup calls getBundle(String, Locale). Unless a
        // subclass overrides that method, it throws AbstractMethodError.
        m_resourcePath = resourcePath;
        // A null locale falls back to the interface locale.
        if (null == locale)
        {
            m_locale = ALocale.getInterfaceLocale(null);
        }
        else
        {
            m_locale = locale;
        }
    }

    //
    // Generic couplers
    //

    /**
     * Auxiliary variant of {@link #add(JComponent, AResizing)} with signature
     * "common" to the other addXXX methods.
     * 
     * @param c
     */
    public void add(JComponent c)
    {
        add(c, AResizing.HORIZONTAL);
    }

    /**
     * Auxiliary variant of {@link #add(JComponent, AResizing, ASpace, ASpace)}
     * with signature "common" to the other addXXX methods.
     * <p>
     * This variant allows to set the top and bottom empty space around the new
     * row
     * 
     * @param c
     */
    public void add(JComponent c, ASpace top, ASpace bottom)
    {
        add(c, AResizing.HORIZONTAL, top, bottom);
    }

    /**
     * Adds a row without a label.
     * 
     * @param c The component for the row.
     * @param resizing The possible resizing options for the component.
     */
    public void add(JComponent c, AResizing resizing)
    {
        ARow row = new ARow();
        row.add(c, resizing);
        add(row);
    }

    /**
     * Adds a row without a label.
     * 
     * @param c The component for the row.
     * @param resizing The possible resizing options for the component.
     * @param top The empty space which is set at the top part of the row
     * @param bottom The empty space which is set at the bottom part of the row
     */
    public void add(JComponent c, AResizing resizing, ASpace top, ASpace bottom)
    {
        ARow row = new ARow();
        row.add(c, resizing);
        add(row, top, bottom);
    }

    /**
     * Adds a row with label.This Method uses the resource handling to evaluate
     * the label and the mnemonical needed for the label element
     * 
     * @param sResourceKey The resources key to access the information for the
     *            label
     * @param alabelPosition The position of the label relative to the component
     * @param c The component for the row.
     */
    public void add(String sResourceKey, ALabelPosition alabelPosition, JComponent c)
    {
        add(sResourceKey, alabelPosition, c, AResizing.HORIZONTAL);
    }

    /**
     * Adds a row with label.
     * 
     * @param sResourceKey The resources key to access the information for the
     *            label
     * @param alabelPosition The position of the label relative to the component
     * @param c The component of the row.
     * @param resizing The possible resizing options for the component.
     * @param top The space between the row and the upper row
     * @param bottom The space between the row and the lower row
     */
    public void add(String sResourceKey,
                    ALabelPosition alabelPosition,
                    JComponent c,
                    AResizing resizing,
                    ASpace top,
                    ASpace bottom)
    {
        // Any position other than LEFT or ABOVE, including null, is handled as ABOVE_EXTRA_SPACE.
        // top and bottom are honoured only for LEFT; the label-above variants use fixed spacing.
        if (alabelPosition == ALabelPosition.LEFT)
        {
            addLabelLeft(sResourceKey, c, resizing, top, bottom);
        }
        else if (alabelPosition == ALabelPosition.ABOVE)
        {
            addLabelAbove(sResourceKey, c, resizing);
        }
        else
        {
            // i.e. ABOVE_EXTRA_SPACE
            addLabelAboveExtraSpace(sResourceKey, c, resizing);
        }
    }

    /**
     * Adds a row with label using the default spaces (bottom/top =
     * LINESPACE).This Method uses the resource handling to evaluate the label
     * and the mnemonical needed for the label element
     * 
     * @param sResourceKey The resources key to access the information for the
     *            label
     * @param alabelPosition The position of the label relative to the component
     * @param c The component of the row.
     * @param resizing The possible resizing options for the component.
     */
    public void add(String sResourceKey, ALabelPosition alabelPosition, JComponent c, AResizing resizing)
    {
        add(sResourceKey, alabelPosition, c, resizing, ASpace.LINESPACE, ASpace.LINESPACE);
    }

    private void addLabelLeft(String resourceString, JComponent c, AResizing resizing, ASpace top, ASpace bottom)
    {
        // Label and component share one row. The label never resizes and is anchored by getAnchor,
        // so for a component resizing BOTH it stays level with the component's top.
        ARow row = new ARow();

        // for scrollable panels, the label alignment is moved to the north
        row.add(createLabel(resourceString, c), AResizing.NONE, getAnchor(resizing));
        row.add(c, resizing);
        add(row, top, bottom);
    }

    /**
     * Builds two rows. The label row gets space above only and the component row space below only,
     * so the label sits directly on the component.
     */
    private void addLabelAbove(String resourceString, JComponent c, AResizing resizing)
    {
        ARow row = new ARow();

        // put the given String element into a ALabel JComponent using the
        // createLabel method
        row.add(createLabel(resourceString, c), AResizing.NONE, getAnchor(resizing));

        // if the resizing in the Method call is set to the HORIZONTAL default
        // value the anchor-Parameter in the following row.add call sets the
        // alignment of the label to the WEST value,else if the resizing is set
        // to the
        // BOTH value the vertical and horizontal alignment of the label is set
        // to
        // default NORTHWEST value
        add(row, ASpace.LINESPACE, ASpace.NONE);

        row = new ARow();
        row.add(c, resizing);
        add(row, ASpace.NONE, ASpace.LINESPACE);
    }

    /**
     * Same as addLabelAbove, except the label row also gets LINESPACE below, which leaves a gap
     * between label and component.
     */
    private void addLabelAboveExtraSpace(String resourceString, JComponent c, AResizing resizing)
    {
        ARow row = new ARow();
        row.add(createLabel(resourceString, c), AResizing.NONE, getAnchor(resizing));
        add(row, ASpace.LINESPACE, ASpace.LINESPACE);

        row = new ARow();
        row.add(c, resizing);
        add(row, ASpace.NONE, ASpace.LINESPACE);
    }

    // //////////////////////////////////////////////////////////////////////
    // //
    // Component couplers //
    // //////////////////////////////////////////////////////////////////////

    /**
     * Creates a two-column row. The first column onctains a label with the text
     * <code>rowName</code>, representing the name of the row. The second column
     * contains the <code>component</code>. This component is horizontally (only)
     * resizable.
     * 
     * @param sResourceKey - the resource key for the name of the row.
     * @param component - the component in the second column.
     */
    public ARow createRow(String sResourceKey, JComponent component)
    {
        return createRow(sResourceKey, component, AResizing.HORIZONTAL);
    }

    /**
     * Creates a row.
     * 
     * @param sResourceKey - The resource key for the name of the row.
     * @param component - The component in the second column.
     * @param resizing - The resizing options for the component.
     */
    public ARow createRow(String sResourceKey, JComponent component, AResizing resizing)
    {
        return createRow(sResourceKey, component, resizing, AAnchor.NORTHWEST);
    }

    /**
     * Treated like {@link #createRow(String, JComponent, AResizing)},
     * but allows to define an alternative anchoring.
     * 
     * @param sResourceKey
     * @param component
     * @param resizing
     * @param anchor the anchor for the component in the second column.
     */
    public ARow createRow(String sResourceKey, JComponent component, AResizing resizing, AAnchor anchor)
    {
        // The label is anchored by getAnchor(resizing). The given anchor applies only to the
        // component.
        ARow row = new ARow();

        // for scrollable panels, the label alignment is moved to the north
        row.add(createLabel(sResourceKey, component), AResizing.NONE, getAnchor(resizing));
        row.add(component, resizing, anchor);
        return row;
    }

    /**
     * Example: BOTH gives NORTHWEST, while NONE, HORIZONTAL and VERTICAL give WEST.
     */
    private AAnchor getAnchor(AResizing resizing)
    {
        AAnchor anchor = AAnchor.WEST;
        if (resizing == AResizing.BOTH)
        {
            anchor = AAnchor.NORTHWEST;
        }
        return anchor;
    }

    private ALabel createLabel(String resourceString, JComponent comp)
    {
        // Text and mnemonic both come from the same resource key.
        ALabel label = new ALabel(getResourceString(resourceString));
        AGuiHelper.setDisplayedMnemonic(label, getMnemonicString(resourceString));
        // The label is bound to the component that actually takes focus, so its mnemonic moves
        // focus there rather than to a wrapper.
        if (comp instanceof JScrollPane)
        {
            Component[] compEls = ((JScrollPane) comp).getComponents();
            if (null != compEls && compEls.length > 0)
            {
                // Only the first child is checked. If it is not a viewport, or the viewport is
                // empty, the label stays unbound.
                Component compOfScrollPane = compEls[0]; // this should be a
                // viewport
                if (compOfScrollPane instanceof JViewport)
                {
                    Component[] compsOfViewport = ((JViewport) compOfScrollPane).getComponents();
                    if (null != compsOfViewport && compsOfViewport.length > 0)
                    {
                        label.setLabelFor(compsOfViewport[0]);
                    }
                }
            }
        }
        else if (comp instanceof AIntField)
        {
            // Tested before the general focus-provider case. The order matters only for a
            // component that is both.
            label.setLabelFor(((AIntField) comp).getFocusRelevantComponent());
        }
        else if (comp instanceof ICombinedControlFocusProvider)
        {
            // set the correct component for the labelFor
            label.setLabelFor(((ICombinedControlFocusProvider) comp).getFocusRelevantComponent());
        }
        else if (comp instanceof ACheckBox)
        {
            // The checkbox is itself the label => no labelFor, instead an
            // accelerator
            ((ACheckBox) comp).setMnemonic(getMnemonicString(resourceString));
        }
        else
        {
            label.setLabelFor(comp);
        }
        return label;
    }

    protected void addRow(JComponent comp)
    {
        add(comp);
    }

    /**
     * The Sizeable variants pass AResizing.BOTH, which also anchors the label NORTHWEST.
     */
    protected void addSizeableRow(JComponent comp)
    {
        add(comp, AResizing.BOTH);
    }

    protected void addRowLabelAbove(String resourceString, JComponent comp)
    {
        add(resourceString, ALabelPosition.ABOVE, comp);
    }

    protected void addSizeableRowLabelAbove(String resourceString, JComponent comp)
    {
        add(resourceString, ALabelPosition.ABOVE, comp, AResizing.BOTH);
    }

    protected void addRowLabelLeft(String resourceString, JComponent comp)
    {
        add(resourceString, ALabelPosition.LEFT, comp);
    }

    protected void addSizeableRowLabelLeft(String resourceString, JComponent comp)
    {
        add(resourceString, ALabelPosition.LEFT, comp, AResizing.BOTH);
    }

    public IResourceBundle getBundle()
    {
        return m_resourceBundle;
    }
    protected IResourceBundle getBundle(String resourcePath, Locale locale)
    {
        // Default used by the path-and-locale constructor. Any lookup made without a bundle ends
        // here unless a subclass overrides it.
        throw new AbstractMethodError("IResourceBundle:getBundle(String, Locale) is not implemented!");
    }
    
    /**
     * The bundle is resolved again on every call; nothing is cached.
     */
    public String getResourceString(String resourceKey)
    {
        IResourceBundle bundle;
        if (null != m_resourceBundle)
        {
            bundle = m_resourceBundle;
        }
        else
        {
            bundle = getBundle(m_resourcePath, m_locale);
        }
        return bundle.getString(resourceKey);
    }
    
    public char getMnemonicString(String sResourceKey)
    {
        IResourceBundle bundle;
        if (null != m_resourceBundle)
        {
            bundle = m_resourceBundle;
        }
        else
        {
            bundle = getBundle(m_resourcePath, m_locale);
        }
        return bundle.getMnemonic(sResourceKey);
    }
    
    public void updateLocale(Locale newLocale){
    	// Affects only later lookups through getBundle(String, Locale). Labels already created
    	// keep their text, and with a constructor bundle it has no effect.
    	this.m_locale=newLocale;
    }
    
}
