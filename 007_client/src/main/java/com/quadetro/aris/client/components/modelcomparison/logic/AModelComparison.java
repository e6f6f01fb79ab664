/*
 * Compares two models shown side by side in a designer and shows their differences. The
 * constructor opens both models and puts them on one comparison tab. compareModels computes the
 * differences with an AModelComparator, while showDifferences takes differences supplied from
 * outside, which the helper converts. Both then rebuild the helper mappings, the status panel and
 * the output window. The navigation methods ask the comparator for an element by position and
 * layout direction, select and highlight it, and remember it. selectionChanged reacts to designer
 * events, and every method that gets a macro designer releases it in a finally block.
 */
package com.quadetro.aris.client.components.modelcomparison.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.IReportMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelDifference;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.modelcomparison.gui.AModelCompOutputWindow;
import com.quadetro.aris.client.components.modelcomparison.gui.AModelComparisonExportFileChooser;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelComparator;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelComparatorHelper;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifference;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifferenceCreator;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.IModelComparatorInfoProvider;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.properties.AComparisonBundle;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Eine Instanz dieser Klasse ist für einen Modellvergleich (2 Modelle) im Method Designer.
 */
public class AModelComparison
{
	/**
	 * Replaced by a fresh comparator on every run of compareModels or showDifferences; navigation,
	 * the status panel and the detail lookup all read its element order, mappings and difference
	 * count.
	 */
	public AModelComparator m_modelComparator;
	/**
	 * Built with this instance and the method; maps macro objects to designer elements on each
	 * side, and its mappings are rebuilt by initializeAllMappings after each comparison run.
	 */
	private AModelComparisonHelper m_helper;

	public IMethod m_methode;
	public AModelComparisonComponent m_component;

	/**
	 * Designer-side models resolved in the constructor; the comparator reads them through
	 * AModelComparatorInfoProvider.
	 */
	public IDesignerModel m_designerModelLeft;
	public IDesignerModel m_designerModelRight;

	/**
	 * Display names read from the loaded models in the constructor and passed to every output
	 * window that fillOutputWindow builds.
	 */
	private String m_ModelNameWithChangelistLeft;
	private String m_ModelNameWithChangelistRight;

	/**
	 * A single scroll pane is reused: fillOutputWindow replaces its viewport content, and showing
	 * or hiding the details attaches or detaches this same pane.
	 */
	private AScrollPane m_outputWindow = new AScrollPane();
	/**
	 * Kept in step with the details checkbox; fillOutputWindow attaches the pane to the editor
	 * only while this is true.
	 */
	private boolean m_bShowOutputWindow = true;

	/**
	 * Chooses which family of comparator methods (Horizontal or Vertical) the navigation uses;
	 * setHorizontal updates it together with the editor arrangement.
	 */
	private boolean m_bHorizontal = true; //vertikales oder horizontales ansichten-layout am anfang

	/**
	 * getMacroModelLeft and getMacroModelRight create a new macro model from these ids on each
	 * call, so model identity checks throughout the class rely on equals against these ids.
	 */
	public final INodeId m_nodeIdLeft;
	public final INodeId m_nodeIdRight;

	/**
	 * Recreated on every updateStatusPanel call, so it must have run once before
	 * showOutputWindow(boolean) or selectElementWithDetailsAndOutputWindow dereference it.
	 */
	private ACheckBox m_checkShowDetails; //checkbox für details im statuspanel

	/**
	 * Set only by dispose; compareModels and showDifferences return at once when it is set, which
	 * also turns an already queued scheduleCompare run into a no-op.
	 */
	private boolean m_isDestroyed = false;

	/**
	 * Static, so all comparisons share it; it starts as export.xls in the temp directory and is
	 * replaced by each path chosen in the export dialog, which then opens there next time.
	 */
	private static String m_sExportFileName = System.getProperty("java.io.tmpdir") + "export.xls";

	/**
	 * Die von aussen (z.b. durch ein macro) via {@link #showDifferences(IModelDifference[])} gesetzten differenzen.
	 */
	IModelDifference[] m_diffsMacro = null;
	/**
	 * Not null, wenn das macro externe diffs nutzt.
	 */
	AModelDifference[] m_diffsIntern = null;

	/**
	 * Element most recently jumped to by first/last/next/previous; next/previous continue from it
	 * while it still matches the selection in one of the models.
	 */
	private IDesignerHasOID m_lastDifferenceOcc = null;
	/**
	 * Selection of each model, recorded by setLastSelectedElements after each jump and reset
	 * together with m_lastDifferenceOcc.
	 */
	private HashSet<IOcc> m_lastSelectedOccsLeft = null;
	private HashSet<IOcc> m_lastSelectedOccsRight = null;

	/**
	 * Original info tip colours of highlighted elements, keyed by element; because every
	 * navigation call restores and clears the map before highlighting, the navigation paths leave
	 * at most one entry in it.
	 */
	private HashMap<IDesignerHasOID, Color> m_mapOccToOldColor = new HashMap<IDesignerHasOID, Color>();

	/**
	 * Flag, dass aktuell ein compare eingeplant ist.
	 */
	private boolean m_compareScheduled;

	/**
	 * Methode zum Starten eines Vergleichs von 2 Modellen in einem Fenster des Methoden-Designers.
	 * @param modelIdLeft die linke Seite im Vergleich
	 * @param modelIdRight die rechte Seite im Vergleich
	 * @param component die client component
	 * @param method die methode zum Vergleich
	 */
	public AModelComparison(INodeId modelIdLeft, INodeId modelIdRight, AModelComparisonComponent component, IMethod method)
	{
		// The helper is created before the try block, so it exists even when opening the models
		// fails below.
		m_helper = new AModelComparisonHelper(this, method);

		m_methode = method;
		m_component = component;
		m_nodeIdLeft = modelIdLeft;
		m_nodeIdRight = modelIdRight;

		// The designer handle obtained here is released in the finally block on every exit path,
		// including the early returns.
		IDesigner designer = m_component.getMacroDesigner();
		try
		{
			// Models are opened only when not already open, so a model the user already has open
			// keeps its editor.
			if (!designer.isOpen(getMacroModelLeft()))
				designer.openModel(getMacroModelLeft(), false, false, false);

			if (!designer.isOpen(getMacroModelRight()))
				designer.openModel(getMacroModelRight(), false, false, false);

			// Checked again after the open attempts; if either model is still closed the
			// constructor returns before resolving the designer models, so those fields and the
			// model names stay unset.
			if (!designer.isOpen(getMacroModelLeft()) ||
			        !designer.isOpen(getMacroModelRight()))
			{
				ADebug.SoftAssert(false, "could not open model");
				return;
			}

			// Designer models are resolved through the container for both macro models; the
			// comparator and the status text work on these.
			m_designerModelLeft = AMacroDesignerHelper.getDesignerModel(m_component.getContainer(), getMacroModelLeft());
			m_designerModelRight = AMacroDesignerHelper.getDesignerModel(m_component.getContainer(), getMacroModelRight());

			// The models are prepared for comparison before both are placed on a shared tab item,
			// which the status panel and output window later address through the left model.
			AMacroDesignerHelper.prepareForModelComparision(getMacroModelLeft(), getMacroModelRight(), m_component.getContainer());
			AMacroDesignerHelper.add2ModelsOnTabItemForCompare(m_nodeIdLeft, m_nodeIdRight, m_component.getContainer());

			// The cast assumes the designer model is an AAttrDefObject; the loaded name is what
			// the output window shows for each side.
			m_ModelNameWithChangelistLeft = ((AAttrDefObject) m_designerModelLeft).getLoadedNiceName();
			m_ModelNameWithChangelistRight = ((AAttrDefObject) m_designerModelRight).getLoadedNiceName();
		}
		catch (Exception e)
		{
			// Any failure is logged and swallowed, so the instance is still returned to the
			// caller.
			IClientLogger.Logger.severe(e, null);
			return;
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Methode zum Starten des Vergleichs 2er Modelle.
	 * Ein passiver Vergleich (d.h. nur Markierung der Unterschiede) muss über die showDifferences-Methode gestartet werden.
	 */
	public void compareModels()
	{
		// Also guards the queued run started by scheduleCompare after the component was disposed.
		if (m_isDestroyed) //bei macro-disposen nichts tun
			return;

		// Once a macro has supplied differences, every later recompute (for example one queued by
		// scheduleCompare) replays that same set instead of computing, so this instance stays in
		// passive mode.
		if (m_diffsMacro != null) //extern gesetzte differenzen erneut anzeigen
		{
			showDifferences(m_diffsMacro);
			return;
		}

		// The info provider gives the comparator live access to this instance's method, options,
		// both designer models and locale.
		m_modelComparator = new AModelComparator(new AModelComparatorInfoProvider());

		// The comparison must run before initializeAllMappings(null), because the helper mappings
		// are built from the comparator's result.
		m_modelComparator.compareModels();
		m_helper.initializeAllMappings(null);

		// Must run before the detail update below, since that creates m_checkShowDetails, which
		// selectElementWithDetailsAndOutputWindow sets.
		updateStatusPanel();

		// A null model means the model currently selected in the designer, and null differences
		// mean the details are computed per element rather than taken from a list.
		selectElementWithDetailsAndOutputWindow(null, null, true);
		
		// Sent through the container's event controller with both model node ids, after the
		// comparison and the display have been refreshed.
		m_component.getContainer().getEventController()
			.sendEvent(AClientEventFactory.createEvent(3023, m_component, new INodeId[]{m_nodeIdLeft, m_nodeIdRight}));
	}

	/**
	 * Methode zum Starten eines passiven Vergleichs, also bitte nur die Unterschiede im Modell zeigen (die eben im parameter mitgegeben
	 * werden).
	 */
	public void showDifferences(IModelDifference[] diffs)
	{
		if (m_isDestroyed) //bei macro-disposen nichts tun
			return;

		// Stored before the conversion, so a later compareModels call replays exactly these
		// external differences.
		m_diffsMacro = diffs;
		// The helper turns the external differences into internal ones; the internal array is kept
		// for the detail lookups done on later selections.
		AModelDifference[] diffsIntern = m_helper.getDiffsByExternDiffs(diffs);
		m_diffsIntern = diffsIntern;

		m_modelComparator = new AModelComparator(new AModelComparatorInfoProvider());

		// The comparator receives a separate mutable list built from the array, not the array
		// itself.
		ArrayList<AModelDifference> diffList = new ArrayList<>(Arrays.asList(diffsIntern));
		m_modelComparator.showDifferences(diffList);
		// Mappings are initialised from the given differences rather than from a computed
		// comparison.
		m_helper.initializeAllMappings(diffsIntern);

		updateStatusPanel();

		// Passing the internal differences makes the detail view filter them per element instead
		// of computing new ones.
		selectElementWithDetailsAndOutputWindow(null, diffsIntern, true);
		
		m_component.getContainer().getEventController()
			.sendEvent(AClientEventFactory.createEvent(3023, m_component, new INodeId[]{m_nodeIdLeft, m_nodeIdRight}));
	}

	/**
	 * liefert die differenzen, die ein macro via {@link #showDifferences(IModelDifference[])} setzen wollte.
	 * liefert null, wenn z.zt. noch keine differenzen extern gesetzt wurden.
	 */
	public IModelDifference[] getDifferencesFromExtern()
	{
		// Returns the same array reference that was passed to showDifferences, or null before any
		// call.
		return m_diffsMacro;
	}

	/**
	 * übergang zum ersten unterschied im ersten bzw. zweiten modell der im designer offenen modelle
	 */
	public void gotoFirstDifference()
	{
		// See gotoFirstOrLastDifference; true selects the first element in the current layout
		// order.
		gotoFirstOrLastDifference(true);
	}

	/**
	 * übergang zum letzten unterschied im ersten bzw. zweiten modell der im designer offenen modelle
	 */
	public void gotoLastDifference()
	{
		// See gotoFirstOrLastDifference; false selects the last element in the current layout
		// order.
		gotoFirstOrLastDifference(false);
	}

	/**
	 * übergang zum ersten bzw. letzten unterschied im ersten bzw. zweiten modell der im designer offenen modelle
	 * @param getFirstDifference bei true, wird zum ersten, bei false zum letzten difference gesprungen
	 */
	private void gotoFirstOrLastDifference(boolean getFirstDifference)
	{
		// The previous highlight is restored first, so only the element selected by this call ends
		// up highlighted.
		setInfoTipColorBack();
		// Released in the finally block whatever happens below.
		IDesigner designer = m_component.getMacroDesigner();
		try
		{
			//immer nur arbeiten, wenn aktuell ein modell selektiert ist, auf dem verglichen wird
			if (isCorrectModelSelected(designer))
			{
				// The side is chosen by comparing the designer's selected model with a freshly
				// created left macro model; any other selected model counts as the right side, but
				// isCorrectModelSelected has already excluded models outside this comparison.
				boolean getDifferencesForLeftModel = designer.getSelectedModel().equals(getMacroModelLeft());

				// Pair of the element to select and a flag that sends the selection to the right
				// model when true; it stays null when the comparator returns no element.
				Pair<IDesignerHasOID, Boolean> elementToSelect = null;

				// The comparator offers one method per combination of side, first/last and layout;
				// for example, right model active, vertical layout and last gives
				// getLastElementSelectionIfModelRightIsActiveAndVertical.
				if (!getDifferencesForLeftModel)
				{
					if (getFirstDifference)
						elementToSelect = m_bHorizontal ? m_modelComparator.getFirstElementSelectionIfModelRightIsActiveAndHorizontal() :
						                  m_modelComparator.getFirstElementSelectionIfModelRightIsActiveAndVertical();
					else
						elementToSelect = m_bHorizontal ? m_modelComparator.getLastElementSelectionIfModelRightIsActiveAndHorizontal() :
						                  m_modelComparator.getLastElementSelectionIfModelRightIsActiveAndVertical();
				}
				else
				{
					if (getFirstDifference)
						elementToSelect = m_bHorizontal ? m_modelComparator.getFirstElementSelectionIfModelLeftIsActiveAndHorizontal() :
						                  m_modelComparator.getFirstElementSelectionIfModelLeftIsActiveAndVertical();
					else
						elementToSelect = m_bHorizontal ? m_modelComparator.getLastElementSelectionIfModelLeftIsActiveAndHorizontal() :
						                  m_modelComparator.getLastElementSelectionIfModelLeftIsActiveAndVertical();
				}

				//jetzt selektion im designer umschalten und outputwindow fuellen
				selectElementsInBothModelsAndUpdateOutputWindowInternal(elementToSelect, designer);
				// Recorded after the selection was applied, so the stored selections reflect the
				// state after the jump.
				setLastSelectedElements(elementToSelect, designer);
			}
		}
		catch (Exception e)
		{
			// Logged and not rethrown, so a failed jump leaves the view as it was.
			IClientLogger.Logger.severe(e, null);
			return;
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Gehe zur nächsten Markierung im aktuell im designer selektierten modell.
	 */
	public void gotoNextSelection()
	{
		// See gotoNextOrPreviousSelection; true searches forward from the current position.
		gotoNextOrPreviousSelection(true);
	}

	/**
	 * Gehe zur vorhergehenden Markierung im aktuell im designer selektierten modell.
	 */
	public void gotoPreviousSelection()
	{
		// See gotoNextOrPreviousSelection; false searches backward from the current position.
		gotoNextOrPreviousSelection(false);
	}

	/**
	 * Setzt Infotip zurück
	 */
	public void setInfoTipColorBack()
	{
		// Each stored element gets back the colour it had before highlighting; clearing afterwards
		// makes a second call do nothing.
		for (IDesignerHasOID occ : m_mapOccToOldColor.keySet())
			((IDesignerHasUnion) occ).setInfoTipColor(m_mapOccToOldColor.get(occ));
		m_mapOccToOldColor.clear();
	}

	/**
	 * Gehe zur nächsten bzw. vorhergehenden Markierung im aktuell im designer selektierten modell.
	 * @param goForward {@code true} bedeutet next selection, {@code false} bedeutet previous selection
	 */
	private void gotoNextOrPreviousSelection(boolean goForward)
	{
		// Restores the previous highlight before moving on, as in gotoFirstOrLastDifference.
		setInfoTipColorBack();
		// Released in the finally block whatever happens below.
		IDesigner designer = m_component.getMacroDesigner();
		try
		{
			// Nothing happens unless one of the two compared models is the designer's selected
			// model.
			if (isCorrectModelSelected(designer))
			{
				/*
				* first get the position of the model element in the currently selected model
				*/

				boolean selectionDeterminedForLeftModel = designer.getSelectedModel().equals(getMacroModelLeft());

				//zunaechst die selection im aktuellen modell bestimmen
				IOcc[] selectedElements =
				    selectionDeterminedForLeftModel ? designer.getSelection(getMacroModelLeft()) :
				    designer.getSelection(getMacroModelRight());

				//falls keine selection im aktuellen modell vorhanden ist, die selection im anderen modell beachten
				if (selectedElements == null || selectedElements.length == 0)
				{
					// If the active model has no selection, the position comes from the other
					// model's selection while the search still uses the active side's order; for
					// example, left active with an empty selection and one element selected on the
					// right starts from that right element's position.
					selectedElements =
					    selectionDeterminedForLeftModel ? designer.getSelection(getMacroModelRight()) :
					    designer.getSelection(getMacroModelLeft());
				}

				// If the element last jumped to still matches the first selected occurrence in
				// either model, the search starts from that element itself rather than from the
				// selectable element AModelComparator.getSelectableElement returns for it.
				if (m_lastDifferenceOcc != null && m_lastDifferenceOcc instanceof IDesignerHasOID)
				{
					/* ist in einem der modelle noch das zuletzt angesprungene element selektiert,
					 * so wird von dessen occ aus weiter navigiert.
					 */
					IDesignerHasOID neededOcc = AModelComparator.getSelectableElement(m_lastDifferenceOcc);
					if (m_helper.getMacroElementLeft(neededOcc) != null &&
					        designer.getSelection(getMacroModelLeft()).length > 0 &&
					        designer.getSelection(getMacroModelLeft())[0].equals(m_helper.getMacroElementLeft(neededOcc))
					        && m_helper.getMacroElementLeft(m_lastDifferenceOcc) instanceof IOcc)
					{
						// Replaces the first entry of the selection array, so the position below
						// is taken from the remembered element.
						selectedElements[0] = (IOcc) m_helper.getMacroElementLeft(m_lastDifferenceOcc);
					}
					else if (m_helper.getMacroElementRight(neededOcc) != null &&
					         designer.getSelection(getMacroModelRight()).length > 0 &&
					         designer.getSelection(getMacroModelRight())[0].equals(m_helper.getMacroElementRight(neededOcc))
					         && m_helper.getMacroElementRight(m_lastDifferenceOcc) instanceof IOcc)
					{
						selectedElements[0] = (IOcc) m_helper.getMacroElementRight(m_lastDifferenceOcc);
					}
					else //interne variablen zuruecksetzen
					{
						// Neither model still shows the remembered element, so the selection was
						// changed elsewhere; the stored state is dropped and the current selection
						// is used.
						m_lastDifferenceOcc = null;
						m_lastSelectedOccsLeft = null;
						m_lastSelectedOccsRight = null;
					}
				}

				// Without any selection the search starts at the origin (0,0).
				AModelComparator.APoint positionOfOccWhereToSearchNext = new AModelComparator.APoint(0, 0); //ohne selektion ganz oben links beginnen

				if (selectedElements != null && selectedElements.length > 0)
				{
					// Position of the first selected element, taken from its designer object.
					positionOfOccWhereToSearchNext = AModelComparatorHelper.getDesignerElementPosition(
					    AMacroDesignerHelper.getDesignerObject(selectedElements[0], designer));
				}

				Pair<IDesignerHasOID, Boolean> elementToSelect = null;

				// Same side and layout dispatch as in gotoFirstOrLastDifference, but each call is
				// given the start position; for example, left active, horizontal layout and
				// backward gives getPreviousElementSelectionIfModelLeftIsActiveAndHorizontal.
				if (!selectionDeterminedForLeftModel)
				{
					if (goForward)
						elementToSelect = m_bHorizontal ?
						                  m_modelComparator.getNextElementSelectionIfModelRightIsActiveAndHorizontal(positionOfOccWhereToSearchNext) :
						                  m_modelComparator.getNextElementSelectionIfModelRightIsActiveAndVertical(positionOfOccWhereToSearchNext);
					else
						elementToSelect = m_bHorizontal ?
						                  m_modelComparator.getPreviousElementSelectionIfModelRightIsActiveAndHorizontal(
						                      positionOfOccWhereToSearchNext) :
						                  m_modelComparator.getPreviousElementSelectionIfModelRightIsActiveAndVertical(
						                      positionOfOccWhereToSearchNext);
				}
				else
				{
					if (goForward)
						elementToSelect = m_bHorizontal ? m_modelComparator.getNextElementSelectionIfModelLeftIsActiveAndHorizontal(
						                      positionOfOccWhereToSearchNext) :
						                  m_modelComparator.getNextElementSelectionIfModelLeftIsActiveAndVertical(positionOfOccWhereToSearchNext);
					else
						elementToSelect = m_bHorizontal ? m_modelComparator.getPreviousElementSelectionIfModelLeftIsActiveAndHorizontal(
						                      positionOfOccWhereToSearchNext) :
						                  m_modelComparator.getPreviousElementSelectionIfModelLeftIsActiveAndVertical(
						                      positionOfOccWhereToSearchNext);
				}

				// A null pair (no further element found) changes neither the selection nor the
				// highlight.
				selectElementsInBothModelsAndUpdateOutputWindowInternal(elementToSelect, designer);
				// Stored after the selection, so the next call can tell whether the user moved the
				// selection in the meantime.
				setLastSelectedElements(elementToSelect, designer);
			}
		}
		catch (Exception e)
		{
			IClientLogger.Logger.severe(e, null);
			return;
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Stores the jumped-to element (null when the jump found nothing) and copies the current
	 * selection of both models into fresh sets.
	 */
	@SuppressWarnings("unchecked")
	private void setLastSelectedElements(Pair<IDesignerHasOID, Boolean> elementToSelect, IDesigner designer) throws AMacroException
	{
		if (elementToSelect != null)
			m_lastDifferenceOcc = elementToSelect.getFirst();
		else
			m_lastDifferenceOcc = null;

		IOcc[] modelElementsLeft = designer.getSelection(getMacroModelLeft());
		// Each set is sized to the number of selected occurrences it receives.
		m_lastSelectedOccsLeft = new HashSet<>(modelElementsLeft.length);
		for (IOcc occ : modelElementsLeft)
			m_lastSelectedOccsLeft.add(occ);

		IOcc[] modelElementsRight = designer.getSelection(getMacroModelRight());
		m_lastSelectedOccsRight = new HashSet<>(modelElementsRight.length);
		for (IOcc occ : modelElementsRight)
			m_lastSelectedOccsRight.add(occ);
	}

	/**
	 * Markiere im betroffenen Modell das angegebene Modelelement.
	 * Ist der zweite Wert des Paares true, geschieht dies im rechten Modell.
	 */
	private void selectElementsInBothModelsAndUpdateOutputWindowInternal(Pair<IDesignerHasOID, Boolean> selectionPair, IDesigner designer)
	    throws AMacroException
	{
		// Single-entry array, because exactly one element is selected per jump.
		IOcc[] occSelection = new IOcc[1];
		// A null pair leaves the selection and the colours unchanged.
		if (selectionPair != null)
		{
			// The flag picks the side; for either side the element is first replaced by its
			// selectable element and converted to a macro occurrence.
			if (selectionPair.getSecond())
			{
				occSelection[0] = (IOcc)
				                  AMacroDesignerHelper.getMacroObject(AModelComparator.getSelectableElement(selectionPair.getFirst()), designer);
				designer.setSelection(getMacroModelRight(), occSelection);
				// The selected element is scrolled into view, and the model is passed explicitly
				// so the details refer to the side just selected rather than to whichever model
				// the designer reports as selected.
				designer.makeVisible(getMacroModelRight(), occSelection, false);
				selectElementWithDetailsAndOutputWindow(getMacroModelRight(), m_diffsIntern, true);
			}
			else
			{
				occSelection[0] = (IOcc)
				                  AMacroDesignerHelper.getMacroObject(AModelComparator.getSelectableElement(selectionPair.getFirst()), designer);
				designer.setSelection(getMacroModelLeft(), occSelection);
				designer.makeVisible(getMacroModelLeft(), occSelection, false);
				// Also selects the counterpart in the right model and refreshes the output window
				// with the stored internal differences.
				selectElementWithDetailsAndOutputWindow(getMacroModelLeft(), m_diffsIntern, true);
			}

			// The current colour is saved before it is overridden, so setInfoTipColorBack can
			// restore it; the key is the jumped-to element, not its selectable element.
			Color childsColor = ((IDesignerHasUnion) selectionPair.getFirst()).getInfoTipColor();
			m_mapOccToOldColor.put(selectionPair.getFirst(), childsColor);
			((IDesignerHasUnion) selectionPair.getFirst()).setInfoTipColor(new Color(0, 0xFF, 0x33));
		}
	}

	/**
	 * Setzt die Sichtbarkeit des Outputfensters und der Detail-Checkbox in der StatusBar.
	 * @param bShow true, wenn das Outputfenster angezeigt werden soll
	 */
	public void showOutputWindow(boolean bShow)
	{
		// Flag, checkbox and editor are updated together, so menu and checkbox stay consistent.
		m_bShowOutputWindow = bShow;
		m_checkShowDetails.setSelected(bShow);

		if (bShow)
			setOutputWindow(m_outputWindow);
		else
			setOutputWindow(null);
	}

	/**
	 * Returns the current availability of the Outputwindow
	 * @return boolean
	 */
	public boolean showOutputWindow()
	{
		// Reports the flag last set through the checkbox or showOutputWindow(boolean).
		return m_bShowOutputWindow;
	}

	/**
	 * Schaltet die Ansicht auf horizontales oder vertikales Layout.
	 */
	public void setHorizontal(boolean bHorizontal)
	{
		// The arrangement is applied through the left model, which addresses the shared comparison
		// editor; the flag then switches the navigation methods.
		AMacroDesignerHelper.setHorizontalArrangement(getMacroModelLeft(), bHorizontal, m_component.getContainer());
		this.m_bHorizontal = bHorizontal;
	}

	/**
	 * Exportiert die aktuellen Unterschiede des betrachteten Modellvergleichs in eine Excel-Datei.
	 */
	public void exportAllDifferences() throws AMacroException
	{
		// The dialog repeats until it is cancelled (the method returns), the chosen file does not
		// exist, it exists but canWrite is false, or overwriting is confirmed and the delete
		// succeeds; declining or a failed delete reopens it.
		String file = "";
		IResourceBundle bundle = getBundle();
		boolean retry = false;
		do
		{
			retry = false;
			File f =
			    AModelComparisonExportFileChooser
			        .chooseOutputFile(bundle.getString("ID_MODEL_COMP.DIALOG.SAVEEXPORT.DBT"),
			                          1,
			                          m_component.getContainer().getParentFrame(),
			                          m_sExportFileName,
			                          bundle);
			// Cancelling ends the export before anything is written.
			if (f == null) // Dialog aborted, then end
				return;

			file = f.getPath();
			// Remembered for all instances as the starting file of the next dialog.
			m_sExportFileName = file;

			if (f.exists())
			{
				if (f.canWrite())
				{
					int retVal =
					    AOptionPane.showConfirmDialog(m_component.getContainer().getParentFrame(),
					                                  bundle.getString("ID_MODEL_COMP.OVERWRITEDIALOG.INF"),
					                                  bundle.getString("ID_MODEL_COMP.OVERWRITEDIALOG.DBT"),
					                                  0,
					                                  2);
					// A return value of 0 from the confirm dialog is treated as consent to
					// overwrite.
					if (retVal == 0)
					{
						// The old file is deleted before the report runs, so the report writes a
						// new file.
						boolean bDeleted = f.delete();
						if (!bDeleted)
						{
							AOptionPane.showMessageDialog(m_component.getContainer().getParentFrame(),
							                              bundle.getString("ID_MODEL_COMP.OVERWRITE_ERROR.INF"),
							                              bundle.getString("ID_MODEL_COMP.OVERWRITE_ERROR.DBT"),
							                              0);
							retry = true;
						}
					}
					else
					{
						retry = true;
					}
				}
			}
		}
		while (retry);

		// Split at the last backslash: "C:\tmp\diff.xls" gives sPath "C:\tmp\" and sFileName
		// "diff.xls"; with no backslash lastIndexOf returns -1, so sPath is empty and sFileName is
		// the whole path.
		String sPath = file.substring(0, file.lastIndexOf("\\") + 1);
		String sFileName = file.substring(sPath.length());

		// The report handler is looked up through the component controller; getIReport returns
		// null if the handler is missing or fails to initialise, and the export then ends
		// silently.
		IMacroHandler component = getIReportHandler(m_component.getContainer());

		IReportMacroInterface report = getIReport(component);
		if (report == null)
			return;

		// Models with equal names are passed as a single parameter; otherwise the left model is
		// parameter 0 and the right model parameter 1.
		boolean bSameModel = false;
		if (((AMacroModel) getMacroModelRight()).getName().equals(((AMacroModel) getMacroModelLeft()).getName()))
			bSameModel = true;

		// Makes sure the left model's database context is connected before its sub context is
		// requested.
		if (!m_nodeIdLeft.getDatabaseContext().isConnected())
			AModelComparisonComponent.createArchiveStateSession(m_nodeIdLeft.getDatabaseContext());

		IBaseObject[] parms;
		// Sub context obtained with argument -1; both model parameters are created in it.
		IDatabaseContext dbc = m_nodeIdLeft.getDatabaseContext().getSubDatabaseContext(-1);
		// A connected sub context gets node ids built from the object ids; otherwise an
		// archive-state session is created for it first and the node ids come from
		// createModelNodeId.
		if (dbc.isConnected())
		{
			parms = bSameModel ? new IBaseObject[1] : new IBaseObject[2];
			if (!bSameModel)
				parms[1] =
				    AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(m_nodeIdRight.getObjectId(), ANodeKind.MODEL, dbc));

			parms[0] = AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(m_nodeIdLeft.getObjectId(), ANodeKind.MODEL, dbc));
		}
		else
		{
			AModelComparisonComponent.createArchiveStateSession(dbc);
			parms = bSameModel ? new IBaseObject[1] : new IBaseObject[2];
			if (!bSameModel)
				parms[1] = AMacroObjectFactory.createObject(AModelComparisonComponent.createModelNodeId(m_nodeIdRight));

			parms[0] = AMacroObjectFactory.createObject(AModelComparisonComponent.createModelNodeId(m_nodeIdLeft));
		}

		// The report is identified by a fixed string and runs with the locale of the left model's
		// designer language; the output goes to the path and file name chosen above.
		IExecProperties execInfo =
		    report.createExecInfo("Analyse/ee8ac520-db0a-11dc-67a2-cb7f14bb6f5f", parms, m_designerModelLeft.getDesignerLanguage().getLocale(), 5,
		                          sPath,
		                          sFileName);

		// Changelist numbers are clamped at zero, so -1 is sent as "0".
		execInfo.setProperty("firstRevision",
		                     Integer.toString(Math.max(0, m_nodeIdLeft.getDatabaseContext().getVersionContext().getChangelistNumber())));
		execInfo.setProperty("secondRevision",
		                     Integer.toString(Math.max(0, m_nodeIdRight.getDatabaseContext().getVersionContext().getChangelistNumber())));

		// Each comparison option is passed to the report as a "true" or "false" string property
		// read from the component's current options.
		execInfo.setProperty("setModelProperties", Boolean.toString(m_component.getComparisonOptions().isModelProperty()));
		execInfo.setProperty("setItemExistingOnlyInFirstModel",
		                     Boolean.toString(m_component.getComparisonOptions().isItemExistingOnlyInFirstModel()));
		execInfo.setProperty("setItemExistingOnlyInSecondModel",
		                     Boolean.toString(m_component.getComparisonOptions().isItemExistingOnlyInSecondModel()));
		execInfo.setProperty("setModifiedItemsExistingInBothModel",
		                     Boolean.toString(m_component.getComparisonOptions().isModifiedItemsExistingInBothModel()));

		execInfo.setProperty("setObjectDefinition", Boolean.toString(m_component.getComparisonOptions().isObjectDefinition()));
		execInfo.setProperty("setObjectOccurrences", Boolean.toString(m_component.getComparisonOptions().isObjectOccurrences()));
		execInfo.setProperty("setObjectAppearence", Boolean.toString(m_component.getComparisonOptions().isObjectAppearence()));
		execInfo.setProperty("setObjectPositionSize", Boolean.toString(m_component.getComparisonOptions().isObjectPositionSize()));
		execInfo.setProperty("setObjectAttributePlacements",
		                     Boolean.toString(m_component.getComparisonOptions().isObjectAttributePlacements()));

		execInfo.setProperty("setConnectionDefinition", Boolean.toString(m_component.getComparisonOptions().isConnectionDefinition()));
		execInfo.setProperty("setConnectionOccurrences",
		                     Boolean.toString(m_component.getComparisonOptions().isConnectionOccurrences()));
		execInfo.setProperty(" setConnectionAppearences",
		                     Boolean.toString(m_component.getComparisonOptions().isConnectionAppearences()));
		execInfo.setProperty("setConnectionPoints", Boolean.toString(m_component.getComparisonOptions().isConnectionPoints()));
		execInfo.setProperty("setConnectionAttributePlacements",
		                     Boolean.toString(m_component.getComparisonOptions().isConnectionAttributePlacements()));

		execInfo.setProperty("setGfxObjects", Boolean.toString(m_component.getComparisonOptions().isGfxObjects()));
		execInfo.setProperty("setOleObjects", Boolean.toString(m_component.getComparisonOptions().isOleObject()));
		execInfo.setProperty("setFreeformtTexts", Boolean.toString(m_component.getComparisonOptions().isFreeformtTexts()));

		// The wait cursor is reset in finally, even when the report fails.
		AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
		try
		{
			report.execute(execInfo, true);
		}
		finally
		{
			AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
		}
	}

	/**
	 * Looks up the report macro handler among the container's components.
	 */
	private IMacroHandler getIReportHandler(IClientContainer container)
	{
		return AMacroBase.getMacroComponent(container.getComponentController(),
		                                    AMacroInterfaceId.REPORT);
	}

	/**
	 * The handler must initialise successfully before its interface is fetched and cast; a null
	 * handler or a failed init yields null.
	 */
	private IReportMacroInterface getIReport(IMacroHandler handler)
	{
		if (handler != null)
		{
			boolean bSucc = handler.init();
			if (bSucc)
			{
				Object interf = handler.getInterface();
				return (IReportMacroInterface) interf;
			}
		}
		return null;
	}

	/**
	 * Wird bei Selektionsänderungen in beiden Methodenmodellen aufgerufen.
	 * @param event Das Event, das die Änderung ausgelöst hat.
	 */
	public void selectionChanged(IClientEvent event)
	{
		// Released in the finally block on every return below.
		IDesigner designer = m_component.getMacroDesigner();
		try
		{
			IModel selectedModel = designer.getSelectedModel();

			// Events are ignored while no model, or a model outside this comparison, is selected.
			if (selectedModel == null)
				return;

			if (!selectedModel.equals(getMacroModelLeft()) &&
			        !selectedModel.equals(getMacroModelRight()))
				return;

			// Events with id 3007 are ignored entirely.
			if (event.getID() == 3007)
				return;

			// Id 3023 queues a recompute and then ends at the check below, because only id 3000
			// passes it.
			if (event.getID() == 3023)
				scheduleCompare();

			// Only id 3000 events with exactly one selected node in the designer's selected model
			// go on.
			if (event.getID() != 3000 ||
			        !isCorrectElementSelected(event, designer))
				return;

			//outputwindow mit den differenzen des selektierten elements neu fuellen und infotip zuruecksetzen
			INodeId[] selectedElements = event.getSelectedNodes();
			// Details are refreshed with makeVisible false, so a user selection does not scroll
			// the view, and the navigation highlight is removed.
			if (selectedElements != null && selectedElements.length == 1)
			{
				selectElementWithDetailsAndOutputWindow(null, m_diffsIntern, false);
				setInfoTipColorBack();
				return;
			}
		}
		catch (Exception e)
		{
			IClientLogger.Logger.severe(e, null);
			return;
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Requests are coalesced: while a compare is queued, further requests are dropped, and the
	 * flag is cleared in finally after the run, even if compareModels throws, so the next request
	 * can queue again.
	 */
	private void scheduleCompare()
	{
		if (m_compareScheduled)
			return;
		m_compareScheduled = true;
		
		// The compare runs later on the Swing event thread, after the current event handling has
		// finished.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					compareModels();
				}
				finally
				{
					m_compareScheduled = false;
				}
			}
		});
	}

	/**
	 * Bestimmt zum aktuell selektierten Element (bzw. zum Modell, wenn nichts selektiert ist) die Unterschiede, füllt damit das
	 * Outputfenster und selektiert das korrespondierende Element im jeweils anderen Modell.
	 * Bei einer Union werden alle Mitglieder berücksichtigt.
	 * @param model das modell, in dem selektiert ist. wenn null, so wird das aktuell selektierte modell verwendet.
	 * @param externDiffs extern vorgegebene differenzen; bei null werden die differenzen berechnet.
	 * @param makeVisible Wenn <code>true</code> werden die Elemente im Grafikbereich sichtbar gemacht.
	 */
	public void selectElementWithDetailsAndOutputWindow(IModel model, AModelDifference[] externDiffs, boolean makeVisible)
	{
		// Released in the finally block whatever happens below.
		IDesigner designer = m_component.getMacroDesigner();
		try
		{
			// A null model falls back to the designer's selected model.
			if (model == null)
				model = designer.getSelectedModel();
			boolean designerModelIsRight;

			Object macroModelElement;
			// With no model selected at all, the right model itself is used and treated as the
			// right side, so the details cover the model level.
			if (model == null)
			{
				macroModelElement = getMacroModelRight();
				designerModelIsRight = true;
			}
			else
			{
				designerModelIsRight = model.equals(getMacroModelRight());
				IOcc[] selection = designer.getSelection(model);
				// The first selected occurrence is used, or the model itself when nothing is
				// selected; for example, selecting nothing in the left model shows the left
				// model's own differences.
				macroModelElement = selection.length == 0 ? model : selection[0];
			}

			ArrayList<IBaseObject> macroOccs = new ArrayList<IBaseObject>();

			// A union is expanded into all its recursive members on its side, each mapped back to
			// its macro element, so the details cover every member.
			if (model != null && (macroModelElement instanceof IUnion))
			{
				if (designerModelIsRight)
				{
					for (IDesignerHasUnion member : ((IDesignerUnion) m_helper.getDesignerElementRight((IBaseObject) macroModelElement))
					        .getMembersRecursive()
					     )
						macroOccs.add(m_helper.getMacroElementRight(member));
				}
				else
				{
					for (IDesignerHasUnion member : ((IDesignerUnion) m_helper.getDesignerElementLeft((IBaseObject) macroModelElement))
					        .getMembersRecursive()
					     )
						macroOccs.add(m_helper.getMacroElementLeft(member));
				}
			}
			else
			{
				macroOccs.add((IBaseObject) macroModelElement);
			}

			Collection<AModelDifference> diffsForSelectedElements = new ArrayList<AModelDifference>();
			// Each element is paired with its counterpart from the helper; the left/right order of
			// the pair follows the side the element came from.
			for (IBaseObject selectedModelElement : macroOccs)
			{
				IBaseObject macroOccLeft;
				IBaseObject macroOccRight;

				if (!designerModelIsRight)
				{
					macroOccLeft = selectedModelElement;
					macroOccRight = m_helper.getMacroElementRight(macroOccLeft);
				}
				else
				{
					macroOccRight = selectedModelElement;
					macroOccLeft = m_helper.getMacroElementLeft(macroOccRight);
				}

				// Without a difference list the details are computed from the comparator's
				// mappings, options, method and locale; with a list, only the matching entries are
				// taken from it.
				if (externDiffs == null)
				{
					diffsForSelectedElements.addAll(
					    AModelDifferenceCreator.createDiffsForBothElements(m_helper.getDesignerElementLeft(macroOccLeft),
					                                                       m_helper.getDesignerElementRight(macroOccRight),
					        m_modelComparator.getDesignerDefGUIDsToDesignerElementsLeftMapping(),
					        m_modelComparator.getDesignerDefGUIDsToDesignerElementsRightMapping(),
					        m_modelComparator.getDesignerElementLeftToDesignerElementRightMapping(),
					        m_modelComparator.getDesignerElementRightToDesignerElementLeftMapping(),
					        m_modelComparator.isModelComparationForDifferentVersions(),
					        m_modelComparator.getDesignerDefGUIDsOfOccsExistingInBothModels(),
					        m_component.getComparisonOptions(), m_methode, m_modelComparator.m_infoProvider.getLocale()));
				}
				else
				{
					diffsForSelectedElements.addAll(
					    m_helper.getDiffsForElementsFromList(m_helper.getDesignerElementLeft(macroOccLeft),
					                                        m_helper.getDesignerElementRight(macroOccRight),
					                                        externDiffs));
				}

			}

			// The checkbox is re-synced with the flag; then, unless a whole model was chosen, the
			// counterpart is selected in the other model, and finally the output window is filled.
			m_checkShowDetails.setSelected(m_bShowOutputWindow);

			//das korrespondierende element im anderen modell selektieren
			if (!(macroModelElement instanceof IModel))
				selectMacroElementInTheOtherModel(designerModelIsRight, (IBaseObject) macroModelElement, designer, makeVisible);

			//die details fuellen
			fillOutputWindow(diffsForSelectedElements, designerModelIsRight);
		}
		catch (Exception e)
		{
			IClientLogger.Logger.severe(e, null);
			return;
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Builds one entry per difference, describing the element from the side given by
	 * designerModelIsRight; a null or empty collection still builds an empty window that replaces
	 * the previous content.
	 */
	private void fillOutputWindow(Collection<AModelDifference> diffs, boolean designerModelIsRight)
	{
		ArrayList<AModelCompOutputWindow.ACompareInfo> vecInfos = new ArrayList<AModelCompOutputWindow.ACompareInfo>();
		if (diffs != null && diffs.size() > 0)
		{
			for (AModelDifference diff : diffs)
			{
				vecInfos.add(getCompareInfo(diff.getElementDescription(designerModelIsRight), diff.getSubElementDescription(),
				                            diff.getDifferenceDescription(), diff.getValueDescriptionLeft(), diff.getValueDescriptionRight()));
			}
		}

		m_nodeIdLeft.getDatabaseContext().getVersionContext().getChangelistNumber();

		// The output window gets both model names and the bundle for the interface locale.
		AModelCompOutputWindow infoPanel =
		    new AModelCompOutputWindow(vecInfos.toArray(new AModelCompOutputWindow.ACompareInfo[vecInfos.size()]), m_ModelNameWithChangelistLeft, m_ModelNameWithChangelistRight,
		                               getBundle());

		// The viewport content is always replaced, but the pane is attached to the editor only
		// while details are shown.
		m_outputWindow.setViewportView(infoPanel);
		if (m_bShowOutputWindow)
			setOutputWindow(m_outputWindow);
	}

	/**
	 * Returns whether this compare object contains the model indicated by id
	 * @param id INodeId
	 * @return boolean - true when id is the left or the right model of this instance.
	 */
	public boolean containsModel(INodeId id)
	{
		// Matches by equality of node ids on either side.
		return m_nodeIdLeft.equals(id) || m_nodeIdRight.equals(id);
	}

	/**
	 * Statuspanel update
	 */
	private void updateStatusPanel()
	{
		// Each call builds a new status panel, label and checkbox, replacing the previous ones.
		IResourceBundle bundle = getBundle();
		// Difference count from the current comparator, inserted into the localized header text.
		int differences = m_modelComparator.getNumOfDifferentElements();
		String messageNumberOfDifferences = bundle.formatString("ID_MODEL_COMP_PANEL_HEADER_TEXT.NumberOfDifferences.STR",
		                                                        new String[]{Integer.toString(differences)});
		ALabel labelDifferences = new ALabel(messageNumberOfDifferences);

		m_checkShowDetails = new ACheckBox(bundle.getString("ID_MODEL_COMP.ShowDetails.DBI"));
		// Starts selected; selectElementWithDetailsAndOutputWindow later sets it from
		// m_bShowOutputWindow.
		m_checkShowDetails.setSelected(true);

		// Toggling attaches or detaches the shared pane, stores the flag and updates the
		// component's menu action checkbox.
		m_checkShowDetails.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setOutputWindow(m_checkShowDetails.isSelected() ? m_outputWindow : null);
				m_bShowOutputWindow = m_checkShowDetails.isSelected();
				m_component.m_showDetailsMenuAction.updateCheckbox();
			}
		});

		// One row holds the count label, an empty label and the checkbox.
		ALayoutablePanel panelStatus = new ALayoutablePanel();
		ARow row1 = new ARow();
		row1.add(labelDifferences, 0);
		row1.add(new ALabel(""), 2);
		row1.add(m_checkShowDetails, 0);
		panelStatus.add(row1, ASpace.NONE.getValue(), ASpace.LINESPACE.getValue(), ASpace.NONE.getValue(), ASpace.LINESPACE.getValue());

		// The status panel is set through the left model, which addresses the shared comparison
		// editor.
		AMacroDesignerHelper.setStatusPanel(getMacroModelLeft(), panelStatus, m_component.getContainer());
	}

	/**
	 * Setzt das übergebene Outputpanel im Vergleichseditor; bei null wird es entfernt.
	 * @param panel AScrollPane
	 */
	private void setOutputWindow(AScrollPane panel)
	{
		// Also addressed through the left model; passing null removes the output window.
		AMacroDesignerHelper.setOutputWindow(getMacroModelLeft(), panel, m_component.getContainer());
	}

	/**
	 * Markiere die zur übergebenen macro occ korrespondierende occ im anderen modell.
	 * @param designerModelIsRight true, wenn das element aus dem rechten modell stammt (dann wird im linken modell selektiert),
	 * false, wenn es aus dem linken modell stammt (dann wird im rechten modell selektiert).
	 * @param macroModelElement das selektierte macro element
	 * @param makeVisible Makiere Element sichtbar.
	 */
	private void selectMacroElementInTheOtherModel(boolean designerModelIsRight,
	                                               IBaseObject macroModelElement,
	                                               IDesigner designer,
	                                               boolean makeVisible)
	    throws AMacroException
	{
		// selectedMacroModel is the model that receives the selection (the side opposite the
		// element), and correspondingMacroModelDifferentFromSelected is the element's own model.
		Set<IOcc> macroOccsSelected = new HashSet<IOcc>();
		IModel correspondingMacroModelDifferentFromSelected;
		IModel selectedMacroModel;
		if (!designerModelIsRight)
		{
			selectedMacroModel = getMacroModelRight();
			correspondingMacroModelDifferentFromSelected = getMacroModelLeft();

			// Only a union, or an element whose counterpart is an occurrence, collects anything;
			// otherwise the set stays empty and the setSelection below clears the other model's
			// selection.
			IBaseObject macroOccRight = m_helper.getMacroElementRight(macroModelElement);
			if ((macroModelElement instanceof IUnion) || (macroOccRight != null && macroOccRight instanceof IOcc))
			{
				// A union without a counterpart gets the counterparts of each recursive member
				// that has one; a counterpart inside a union is replaced by its selectable
				// element.
				if (macroOccRight == null) //union-handling
				{
					for (IDesignerHasUnion element : ((IDesignerUnion) m_helper.getDesignerElementLeft(macroModelElement))
					        .getMembersRecursive()
					     )
					{
						if (m_helper.getDesignerElementRight(element) != null)
							macroOccsSelected.add((IOcc)
							                          m_helper.getMacroElementRight(m_helper.getDesignerElementRight(element)));
					}

				}
				else if (((IDesignerHasUnion) m_helper.getDesignerElementRight(macroOccRight)).getDesignerUnion() != null)
				{
					//union handling
					macroOccsSelected.add((IOcc)m_helper
					                          .getMacroElementRight(AModelComparator
					                                                    .getSelectableElement(m_helper
					                                                                              .getDesignerElementRight(macroOccRight))));
				}
				else
				{
					// A counterpart outside any union is selected as it is.
					macroOccsSelected.add((IOcc)macroOccRight);
				}
			}
		}
		else
		{
			// Mirror of the branch above, for an element coming from the right model.
			selectedMacroModel = getMacroModelLeft();
			correspondingMacroModelDifferentFromSelected = getMacroModelRight();

			IBaseObject correspondingMacroOccLeft = m_helper.getMacroElementLeft(macroModelElement);

			if ((macroModelElement instanceof IUnion) ||
			        (correspondingMacroOccLeft != null && correspondingMacroOccLeft instanceof IOcc))
			{
				// Same handling as for the left side: union members map to their left
				// counterparts, and a counterpart inside a union is replaced by its selectable
				// element.
				if (correspondingMacroOccLeft == null) //union-handling
				{
					for (IDesignerHasUnion element : ((IDesignerUnion) m_helper.getDesignerElementRight(macroModelElement))
					        .getMembersRecursive()
					     )
					{
						if (m_helper.getDesignerElementLeft(element) != null)
							macroOccsSelected.add((IOcc)
							                          m_helper.getMacroElementLeft(m_helper.getDesignerElementLeft(element)));
					}
				}
				else if (((IDesignerHasUnion) m_helper.getDesignerElementLeft(correspondingMacroOccLeft)).getDesignerUnion() != null)
				{
					//union handling
					macroOccsSelected.add((IOcc)
					                          m_helper
					                              .getMacroElementLeft(AModelComparator
					                                                       .getSelectableElement(m_helper
					                                                                                 .getDesignerElementLeft(correspondingMacroOccLeft))));
				}
				else
				{
					// A counterpart outside any union is selected as it is.
					macroOccsSelected.add((IOcc)correspondingMacroOccLeft);
				}
			}
		}

		// The selection is changed only while the target model is open, and it replaces the old
		// selection with the collected set.
		if (designer.isOpen(selectedMacroModel))
		{
			designer.setSelection(selectedMacroModel, macroOccsSelected.toArray(new IOcc[macroOccsSelected.size()]));
			if (makeVisible)
			{
				// Scrolls the counterparts into view in the target model and then the source
				// element in its own model.
				designer.makeVisible(selectedMacroModel, macroOccsSelected.toArray(new IOcc[macroOccsSelected.size()]), false);
				// Despite its name, the set holds the source element on whichever side it came
				// from; the cast to IOcc relies on the caller excluding models.
				Set<IOcc> selectedElementsInModelRight = new HashSet<IOcc>();
				selectedElementsInModelRight.add((IOcc) macroModelElement);
				designer.makeVisible(correspondingMacroModelDifferentFromSelected,
				                     selectedElementsInModelRight.toArray(new IOcc[selectedElementsInModelRight.size()]),
				                     false);
			}
		}
	}

	/**
	 * Liefert einen Eintrag für das Ausgabefenster zurück
	 * @param elementDesc String
	 * @param subElementDesc String
	 * @param settingName String
	 * @param leftPart String
	 * @param rightPart String
	 * @return ACompareInfo
	 */
	private AModelCompOutputWindow.ACompareInfo getCompareInfo(String elementDesc,
	        String subElementDesc,
	        String settingName,
	        String leftPart,
	        String rightPart)
	{
		// Bundles the five description strings into one output window row.
		return new AModelCompOutputWindow.ACompareInfo(elementDesc, subElementDesc, settingName, leftPart, rightPart);
	}

	/**
	 * Returns whether one of the compared models is currently selected in the active Designer
	 * @param designer
	 * @return true, when the correct Model is selected, otherwise false
	 */
	private boolean isCorrectModelSelected(IDesigner designer)
	    throws AMacroException
	{
		// True only while one of the two compared models is the designer's selected model.
		IModel selectedModel = designer.getSelectedModel();
		if ((selectedModel == null) ||
		        (!selectedModel.equals(getMacroModelLeft()) && !selectedModel.equals(getMacroModelRight())))
		{
			return false;
		}
		else
			return true;
	}

	/**
	 * Returns whether the single element selected by the event belongs to the model currently selected in the Designer.
	 * @param event IClientEvent
	 * @return boolean - true when the selected element belongs to the selected model, false otherwise.
	 */
	private boolean isCorrectElementSelected(IClientEvent event, IDesigner designer)
	    throws AMacroException
	{
		// Events that select more or fewer than one node are rejected.
		if (1 != event.getSelectedNodes().length)
			return false;

		IModel selectedModel = designer.getSelectedModel();
		if (selectedModel == null)
			return false;

		INodeId selNodeId = event.getSelectedNodes()[0];
		IModel eventModel = null;

		// For occurrence-like kinds the owning model is looked up in the designer; a model node is
		// its own model, and any other kind leaves eventModel null, which yields false.
		if (selNodeId.getKind().equals(ANodeKind.OBJOCC) || selNodeId.getKind().equals(ANodeKind.CXNOCC) ||
		        selNodeId.getKind().equals(ANodeKind.GFXOBJ) || selNodeId.getKind().equals(ANodeKind.TEXTOCC) ||
		        selNodeId.getKind().equals(ANodeKind.COMOBJOCC) || selNodeId.getKind().equals(ANodeKind.UNION))
			eventModel = designer.getModel((IOcc) AMacroObjectFactory.createObject(selNodeId));

		if (selNodeId.getKind().equals(ANodeKind.MODEL))
			eventModel = (IModel) AMacroObjectFactory.createObject(selNodeId);

		if (eventModel != null && eventModel.equals(selectedModel))
			return true;

		return false;
	}

	/**
	 * Liefert das im Content aktuell eingestellte Locale zurück
	 * @return Locale
	 */
	public Locale getLocale()
	{
		// Read from the container on each call, so a locale change is picked up at once.
		return m_component.getContainer().getLocaleController().getInterfaceLocale();
	}

	/**
	 * Returns the ResourceBundle for the current Locale
	 * @return IResourceBundle
	 */
	public IResourceBundle getBundle()
	{
		Locale currentLocale = getLocale();
		// The bundle is looked up for the current locale on every call.
		return AComparisonBundle.getBundle(currentLocale);
	}

	/**
	 * Use this method to signal the compare, that it's parent component has been disposed.
	 */
	public void dispose()
	{
		// Sets only the flag; the effect comes from the early returns in compareModels and
		// showDifferences.
		m_isDestroyed = true;
	}

	/**
	 * liefert das modell, das links angezeigt wird
	 */
	public IModel getMacroModelLeft()
	{
		// Each call creates a new macro object for the id, so callers compare models with equals,
		// not identity.
		return (IModel)AMacroObjectFactory.createObject(m_nodeIdLeft);
	}

	/**
	 * liefert das modell, das rechts angezeigt wird
	 */
	public IModel getMacroModelRight()
	{
		// Each call creates a new macro object for the id, so callers compare models with equals,
		// not identity.
		return (IModel)AMacroObjectFactory.createObject(m_nodeIdRight);
	}

	/**
	 * Implementierung der Schnittstelle zum Modellvergleichsinfoprovider, mit dessen Methoden sich der Modellvergleich mit Informationen versorgen kann.
	 */
	private class AModelComparatorInfoProvider
	    implements IModelComparatorInfoProvider
	{

		/**
		 * Every method reads the outer instance's fields or component at call time, so the
		 * comparator sees the current options and locale.
		 */
		public IMethod getMethod()
		{
			return m_methode;
		}

		public Map<IGUID, IDesignerConnectableDef> loadConnectableDefs(Set<IGUID> designerConnectableDefGUIDs, IDesignerModel designerModel)
		{
			// Loads the connectable definitions for the given GUIDs from the given designer model.
			return AMacroDesignerHelper.loadConnectableDefs(designerConnectableDefGUIDs, designerModel);
		}

		public AModelCompOptions getOptions()
		{
			// Fetched from the component on each call rather than copied when the comparator is
			// created.
			return m_component.getComparisonOptions();
		}

		public IDesignerModel getModelLeft()
		{
			return m_designerModelLeft;
		}

		public IDesignerModel getModelRight()
		{
			return m_designerModelRight;
		}

		public Locale getLocale()
		{
			// Same locale source as the outer getLocale.
			return m_component.getContainer().getLocaleController().getInterfaceLocale();
		}

	}

}
