package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerImageFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.utils.container.ASmallHashMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Abstract core implementation of an Action.
 * Subclasses implement <code>getState()</code>, which determines whether
 * the action is enabled.
 */
abstract public class StandardActionBase
	implements Action, ActionListener, IDisposable
{
	/**
	 * Resource keys are built as action name plus suffix; for a name "OPEN" the icon key is
	 * "OPEN.ICON.ZZZ".
	 */
	public static final String MENU_SUFFIX = DefaultValues.MENU_SUFFIX;
	public static final String TOOLTIP_SUFFIX = DefaultValues.TOOLTIP_SUFFIX;
	public static final String ICON_SUFFIX = ".ICON.ZZZ";
	/**
	 * The mnemonic key extends the menu key, so it is name + MENU_SUFFIX +
	 * DefaultValues.MNEMONIC_SUFFIX.
	 */
	public static final String MNEMONIC_SUFFIX = MENU_SUFFIX + DefaultValues.MNEMONIC_SUFFIX;

	private IDesignerComponentAccess m_designerComponentAccess;
	private IResourceBundle m_bundle;

	private String m_name;
	private String m_toolTip;
	private Icon m_icon;
	/**
	 * 0 means no mnemonic.
	 */
	private char m_mnemonic;
	private KeyStroke m_accelerator;
	/**
	 * Holds every action property other than name, icon, accelerator and mnemonic.
	 */
	private Map m_properties;
	private boolean m_isReadonlyAction;

	/***********************************************************************************
	 * Keine Imageneinstellung, Readonly nicht erteilt
	 * @param IDesignerComponentAccess
	 * 	designerComponentAccess - Zugriff auf die Designer-Komponente
	 * @param IResourceBundle
	 * 	bundle - Resource des Menues
	 * @param String
	 * 	name - Name der StandardAction
	 */
	protected StandardActionBase (IDesignerComponentAccess designerComponentAccess,
    	IResourceBundle bundle,
		String name)
	{
		this(designerComponentAccess, bundle, name, false);
	}

	/***********************************************************************************
	 * Keine Imageneinstellung
	 * @param IDesignerComponentAccess
	 * 	designerComponentAccess - Zugriff auf die Designer-Komponente
	 * @param IResourceBundle
	 * 	bundle - Resource des Menues
	 * @param String
	 * 	name - Name der StandardAction
	 * @param boolean
	 * 	isReadonlyAction - Readonly wird erteilt wenn dieser Parameter true ist
	 */
	protected StandardActionBase (IDesignerComponentAccess designerComponentAccess,
    	IResourceBundle bundle,
		String name,
		boolean isReadonlyAction)
	{
		// Null tooltip, icon and mnemonic make init() and setIcon() fall back to keys derived from
		// the name.
		this(designerComponentAccess, bundle, name, null, null, null, null, isReadonlyAction);
	}

	/***********************************************************************************
	 * Imageneinstellung über IconType, Rest default
	 * @param IDesignerComponentAccess
	 * 	designerComponentAccess - Zugriff auf die Designer-Komponente
	 * @param IResourceBundle
	 * 	bundle - Resource des Menues
	 * @param String
	 * 	name - Name der StandardAction
 	 * @param AIconType
	 * 	iconType - IconType fuer uebergebene Icons
	 */
	protected StandardActionBase (IDesignerComponentAccess designerComponentAccess,
    	IResourceBundle bundle,
		String name,
		AIconType iconType)
	{
		// Tooltip and mnemonic keys are derived from the name. The icon does not come from the
		// bundle but from iconType; a null iconType leaves no icon.
		this.init(designerComponentAccess, bundle, name, null, null, null, false);
        final Icon icon = iconType != null ? iconType.getIcon() : null;
        // The Icon overload stores the value directly, without a bundle lookup.
        this.setIcon(icon);
	}

	/***********************************************************************************
	* Alle Einstellungen, Readonly nicht erteilt
	* @param IDesignerComponentAccess
	* 	designerComponentAccess - Zugriff auf die Designer-Komponente
	* @param IResourceBundle
	* 	bundle - Resource des Menues
	* @param String
	* 	name - Name der StandardAction
	* @param String
	* 	toolTip - ToolTip
	* @param String
	* 	icon - Icon
	* @param String
	* 	mnemonic - Mnemonic des Menues
	* @param KeyStroke 
	* 	keyStroke - ein KeyStroke
	*/
	protected StandardActionBase (IDesignerComponentAccess designerComponentAccess,
		IResourceBundle bundle,
		String name,
		String toolTip,
		String icon,
		String mnemonic,
		KeyStroke keyStroke)
	{
		this(designerComponentAccess, bundle, name, toolTip, icon, mnemonic, keyStroke, false);
	}


	/***********************************************************************************
	* Alle Einstellungen
	* @param IDesignerComponentAccess
	* 	designerComponentAccess - Zugriff auf die Designer-Komponente
	* @param IResourceBundle
	* 	bundle - Resource des Menues
	* @param String
	* 	name - Name der StandardAction
	* @param String
	* 	toolTip - ToolTip
	* @param String
	* 	icon - Icon
	* @param String
	* 	mnemonic - Mnemonic des Menues
	* @param KeyStroke 
	* 	keyStroke - ein KeyStroke
	* @param isReadonlyAction boolean
	*/
	protected StandardActionBase (IDesignerComponentAccess designerComponentAccess,
		IResourceBundle bundle,
		String name,
		String toolTip,
		String icon,
		String mnemonic,
		KeyStroke keyStroke,
		boolean isReadonlyAction)
	{
		this.init(designerComponentAccess, bundle, name, toolTip, mnemonic, keyStroke, isReadonlyAction);
		// Must follow init(), since the String overload of setIcon reads m_bundle. A null or empty
		// icon becomes name + ICON_SUFFIX.
		this.setIcon(expandParameter(icon, name, ICON_SUFFIX));
	}

	/***********************************************************************************
	 * führt den Init aus
	 */
	private void init(IDesignerComponentAccess designerComponentAccess,
		IResourceBundle bundle,
		String name,
		String toolTip,
		String mnemonic,
		KeyStroke keyStroke,
		boolean isReadonlyAction)
	{
		ADebug.Assert(designerComponentAccess != null, "Parameter \"designerComponentAccess\" darf nicht null sein!");
		ADebug.Assert(bundle != null, "Parameter \"bundle\" darf nicht null sein!");
		ADebug.Assert(name != null && ! name.equals(""), "Parameter \"name\" darf nicht null oder leer sein!");

		m_designerComponentAccess = designerComponentAccess;
		m_bundle = bundle;
		// Created before any property is set, so putValue() for other keys always has a map.
		m_properties = new ASmallHashMap();		
		// Must come before setToolTip(), which falls back to the resolved name.
		this.setName(name + MENU_SUFFIX);
		// A missing tooltip key gives a tooltip equal to the display name.
		this.setToolTip(expandParameter(toolTip, name, TOOLTIP_SUFFIX));
		this.setMnemonic(expandParameter(mnemonic, name, MNEMONIC_SUFFIX));
		this.setAccelerator(keyStroke);
		this.setReadonlyAction(isReadonlyAction);
	}

	/***********************************************************************************
	 * erweitert einen Parameter, sofern erforderlich
	 * @param String parameter - Parameter
	 * @param String prefix - Prefix
	 * @param String suffix - Suffix
	 * @return String - erweiterter Parameter
	 */
	private String expandParameter (String parameter, String prefix, String suffix)
	{
		// Example: parameter null or "" with prefix "OPEN" and suffix TOOLTIP_SUFFIX gives "OPEN"
		// + TOOLTIP_SUFFIX; any other parameter is returned as is.
		return isParameterSet(parameter) ? parameter : prefix + suffix;
	}

	/***********************************************************************************
	 * bereinigt das Objekt
	 */
	public void dispose()
	{
	}

	/***********************************************************************************
	 * Setzt den Namen aus dem ResourceBundle
	 * @param String
	 *		name - Schluessel des Namens
	 */
	public final void setName (String name)
	{
		// The argument is a resource key, not display text; m_name holds the looked-up text.
		m_name = m_bundle.getString(name);
	}

	/***********************************************************************************
	 * Liefert den Namen
	 * @return String Name
	 */		
	public String getName()
	{
		return m_name;
	}

	/***********************************************************************************
	 * Setzt den ToolTip
	 * @param String
	 *		toolTip - Tooltip
	 */
	public final void setToolTip (String toolTip)
	{
		// Unknown keys fall back to the display name, so the tooltip is never left unset after
		// init().
		m_toolTip = m_bundle.containsKey(toolTip) ? m_bundle.getString(toolTip) : this.getName();
	}

	/***********************************************************************************
	 * Liefert den ToolTip
	 * @return String ToolTip
	 */
	public String getToolTip()
	{
		return m_toolTip;
	}

	/***********************************************************************************
	 * Setzt das Mnemonic aus dem ResourceBundle
	 * @param String
	 *		mnemonic - Schluessel des Mnemonic
	 */
	public final void setMnemonic (String mnemonic)
	{
        // Only the first character of the resource value is used, so that value must not be empty.
        // A missing key gives 0.
        m_mnemonic = m_bundle.containsKey(mnemonic) ? m_bundle.getString(mnemonic).charAt(0) : 0;
	}	

	/***********************************************************************************
	 * Liefert das Mnemonic
	 * @return char Mnemonic
	 */
	public char getMnemonic()
	{
		return m_mnemonic;
	}

	/***********************************************************************************
	 * Setzt das Accelerator
	 * @param KeyStroke
	 * 	accelerator - KeyStroke
	 */
	public final void setAccelerator (KeyStroke accelerator)
	{
		m_accelerator = accelerator;
	}

	/***********************************************************************************
	 * Liefert zurück ob die geführte Aktion Readonly erteilt ist
	 * @return boolean
	 * 	isReadonlyAction - Readonly erteilt
	 */
	public final boolean isReadonlyAction()
	{
		return m_isReadonlyAction;
	}

	/***********************************************************************************
	 * Setzt das Readonly
	 * @param boolean 
	 * 	isReadonlyAction - Readonly-Erteilung
	 */
	public final void setReadonlyAction (boolean isReadonlyAction)
	{
		m_isReadonlyAction = isReadonlyAction;
	}

	/***********************************************************************************
	 * Liefert das Accelerator
	 * @return KeyStroke
	 * 	Accelerator
	 */
	public KeyStroke getAccelerator()
	{
		return m_accelerator;
	}

	/***********************************************************************************
	 * Setzt das Normal-Icon
	 * @param String
	 * 	icon - Icon
	 */
	public final void setIcon (String icon)
	{
		// A null, empty or unknown key leaves the current icon unchanged.
		if (isParameterSet(icon))
		{
			if (m_bundle.containsKey(icon))
			{
				// The resource value names the image to be loaded by the icon factory.
				m_icon = getImageFactory().getIconNormal(m_bundle.getString(icon));
			}
		}
	}

	/***********************************************************************************
	 * Liefert die Icon-Factory
	 * @return AIconFactory
 	 * Icon-Factory
	 */
	protected AIconFactory getImageFactory()
	{
		// Subclasses may override this to take icons from another factory.
		return DesignerImageFactory.getInstance();
	}

	/***********************************************************************************
	 * Setzt das Normal-Icon
	 * @param Icon
	 * 	icon - Icon
	 */
	public final void setIcon (Icon icon)
	{
		m_icon = icon;
	}

	/***********************************************************************************
	 * Liefert das Icon der StandardAction
	 * @return Icon
	 * 	Icon
	 */
	public Icon getIcon()
	{
		return m_icon;
	}

	/***********************************************************************************
	 * Liefert wahr, falls enabled
	 * @see javax.swing.Action#isEnabled()
	 * @return boolean
	 * 	enabled
	 */
	public final boolean isEnabled()
	{
		// Only ActionState.ENABLED counts as enabled; every other state disables the action.
		return this.getState() == ActionState.ENABLED ? true : false;
	}

	/***********************************************************************************
	 * Liefert wahr, wenn ein Parameter gesetzt ist
	 * @param String string - String
	 * @return boolean
	 * 	gesetzt
	 */
	private static boolean isParameterSet (String string)
	{
		return string != null && ! string.equals("");
	}

	/***********************************************************************************
	 * @see javax.swing.Action#setEnabled(boolean)
	 */
	public final void setEnabled (boolean enabled) throws UnsupportedOperationException
	{
		// Enablement comes only from getState(); this always throws.
		throw new UnsupportedOperationException();
	}

    /***********************************************************************************
     * Liefert den DesignerComponentAccess
     * @return DesignerComponentAccess
     */
	protected final IDesignerComponentAccess getDesignerComponentAccess()
	{
		return m_designerComponentAccess;
	}

    /***********************************************************************************
     * Liefert das DesignerDocument
	 * @return DesignerDocument
     */
	protected final DesignerDocument getDesignerDocument()
	{
		// Requires a designer component; there is no null check along the chain.
		return this.getDesignerComponentAccess().getDesignerComponent().getDesignerDocument();
	}

    /***********************************************************************************
     * Liefert das DesignerFrame
	 * @return DesignerFrame
     */
	protected final DesignerFrame getDesignerFrame()
	{
		return this.getDesignerComponentAccess().getDesignerComponent().getDesignerFrame();
	}

    /***********************************************************************************
     * Liefert das DesignerPane
	 * @return DesignerPane
     */
	protected final DesignerPane getDesignerPane()
	{
		return this.getDesignerComponentAccess().getDesignerComponent().getDesignerPane();
	}

    /***********************************************************************************
     * Prueft, ob das aktuelle Document schreibgeschuetzt ist
	 * @return boolean schreibgeschuetzt
     */
	protected final boolean isDocumentReadOnly()
	{
		return this.getDesignerDocument().isReadOnly();
	}

    /***********************************************************************************
     * Liefert alle Presentations des aktuellen Documents
	 * @return Presentation[] Array der Presentations
     */
	protected final Presentation[] getAllPresentations()
	{
		return this.getDesignerDocument().getPresentationController().getPresentations(true);
	}

    /***********************************************************************************
     * Liefert alle selektierten Presentations des aktuellen Documents
	 * @return Presentation[] Array der Presentations
     */
	protected final Presentation[] getSelectedPresentations()
	{
		return this.getDesignerDocument().getSelectionController().getSelectedPresentations();
	}

    /***********************************************************************************
     * Liefert die Anzahl aller selektierten Presentations des aktuellen Documents
	 * @return int Anzahl der selektierten Presentations
     */
	protected final int getSelectedPresentationCount()
	{
		// Fetches the selection anew on each call rather than using a stored count.
		return this.getSelectedPresentations().length;
	}

    /***********************************************************************************
     * Liefert die ResourceBundle der StandardActions
	 * @return IResourceBundle ResourceBundle der StandardActions
     */
	protected IResourceBundle getBundle()
	{
		return m_bundle;
	}

	/***********************************************************************************
	 * Liefert den einem Schluessel zugehoerigen String
	 * @param key	Schluessel im ResourceBundle
	 * @return String
	 * 	Wert aus dem ResourceBundle
	 */
	protected String getProperty(String key)
	{
		return this.getBundle().getString(key);
	}

	/***********************************************************************************
	 * get a property from this Action.
	 * 'Name', 'SmallIcon', 'AcceleratorKey' and 'MnemonicKey' are taken from the
	 * fields of this action, all other values from m_properties.
	 * @param key the key of the value to return
	 * @return the value
	 */
	public final Object getValue (String key)
	{
		// key must not be null, since equals() is called on it.
		if (key.equals(Action.NAME))
		{
			return this.getName();
		}
        else if (key.equals(Action.SMALL_ICON))
		{
			return this.getIcon();
		}
        else if (key.equals(Action.ACCELERATOR_KEY))
		{
			return this.getAccelerator();
		}
        else if (key.equals(Action.MNEMONIC_KEY))
		{
			// The mnemonic char is boxed as its character code; 0 means none.
			return new Integer(this.getMnemonic());
		}
        
		return m_properties.get(key);
	}

	/***********************************************************************************
	 * set a property for this Action.
	 * 'Name', 'SmallIcon', 'AcceleratorKey' and 'MnemonicKey' are set on the
	 * fields of this action, all other values are stored in m_properties.
	 * 
	 * @param key the key of the value which should be set
	 * @param value   the new value to set
	 */
	public final void putValue (String key, Object value)
	{
		if (key.equals(Action.NAME))
		{
			// The value is looked up as a resource key, so passing the text from getValue(NAME)
			// looks up that text as a key.
			this.setName((String)value);
		}
        else if (key.equals(Action.SMALL_ICON))
        {
			this.setIcon((Icon)value);
		}
        else if (key.equals(Action.ACCELERATOR_KEY))
        {
			this.setAccelerator((KeyStroke)value);
		}
        else if (key.equals(Action.MNEMONIC_KEY)) 
		{
			// An Integer is taken as the character code, as returned by getValue(); any other
			// value becomes a resource key through String.valueOf.
			if (value instanceof Integer)
			{
				m_mnemonic = (char)((Integer)value).intValue();
			}
			else
			{
				this.setMnemonic(String.valueOf(value));
			}
		}
        else
        {
			// Values for all other keys are kept in m_properties and returned unchanged by
			// getValue().
			m_properties.put(key, value);
		}
	}

	/***********************************************************************************
	 * Fuege einen PropertyChangeListener hinzu
	 * @see javax.swing.Action#addPropertyChangeListener(PropertyChangeListener)
	 */
    public final void addPropertyChangeListener (PropertyChangeListener listener)
    {
    }

	/***********************************************************************************
	 * Entferne einen PropertyChangeListener
	 * @see javax.swing.Action#removePropertyChangeListener(PropertyChangeListener)
	 */
	public final void removePropertyChangeListener (PropertyChangeListener listener)
	{
	}

    /***********************************************************************************
     * Liefert den Zustand der Aktion
	 * @return ActionState Zustand
     */
	public abstract ActionState getState();

}
