/*
 * Models one row of an edge-type table: a source and target node presentation, an edge meta info,
 * and optionally an existing edge between them. The constructor derives both flags from whether an
 * edge was supplied; getElementAt maps columns 0 to 4 to the occurrence flag, the hide flag, the
 * source label, the edge type text and the target label, while setElementAt can only change the
 * occurrence flag. Rows sort by meta info text. The two factories build the meta info from a
 * model's connection type number, either for a connection that does not exist yet or for an
 * existing edge presentation.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.common.gui.IChangeableRow;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.text.ATextHelper;

/**
 * A domain object for rows within tables of edge types.
 */
public final class AEdgeTypeInfo implements IChangeableRow, Comparable
	{
	// ****************************************************************************************************************
	// * Attributes
	// ****************************************************************************************************************

	private final NodePresentation	m_source;
	private final NodePresentation	m_target;
	private final IEdgeMetaInfo		m_edgeMetaInfo;
	private final EdgePresentation	m_edge;
	/**
	 * m_occurrence can be changed later through setOccurrence or setElementAt, but m_hide is
	 * assigned only in the constructor.
	 */
	private		  boolean			m_occurrence, m_hide;

	// ****************************************************************************************************************
	// * Constructors
	// ****************************************************************************************************************

	public AEdgeTypeInfo (NodePresentation 	source,
						  NodePresentation 	target,
						  IEdgeMetaInfo    	edgeMetaInfo,
						  EdgePresentation 	edge)
		{
		super ();
		ADebug.Assert (source != null, "Parameter \"source\" darf nicht null sein!");
		ADebug.Assert (target != null, "Parameter \"target\" darf nicht null sein!");
		ADebug.Assert (edgeMetaInfo != null, "Parameter \"edgeMetaInfo\" darf nicht null sein!");

		// An edge, when given, must match the meta info by equals and must have the very same
		// source and target instances (identity, not equals).
		if (edge != null)
			{
			ADebug.Assert (edgeMetaInfo.equals (edge.getMetaInfo ()), 
						   "Parameter \"edgeMetaInfo\" und \"edge.getMetaInfo()\" m\u00fcssen gleich sein!");
			ADebug.Assert (source == edge.getSource (), 
						   "Parameter \"source\" und \"edge.getSource()\" m\u00fcssen gleich sein!");
			ADebug.Assert (target == edge.getTarget (), 
						   "Parameter \"target\" und \"edge.getTarget()\" m\u00fcssen gleich sein!");
			}

		m_source       	= source;
		m_target       	= target;
		m_edgeMetaInfo 	= edgeMetaInfo;
		m_edge			= edge;
		// m_edge must be assigned before this call because hasEdge reads it. Both flags start true
		// for a row backed by an existing edge and false for a candidate row without one.
		m_hide			= hasEdge ();
		m_occurrence	= m_hide;
		}

	// ****************************************************************************************************************
	// * Methods
	// ****************************************************************************************************************

	public NodePresentation getSource ()
		{
		return m_source;
		}
	
	public NodePresentation getTarget ()
		{
		return m_target;
		}

	public IEdgeMetaInfo getEdgeMetaInfo ()
		{
		return m_edgeMetaInfo;
		}

	public EdgePresentation getEdge ()
		{
		return m_edge;
		}

	public boolean isOccurrence ()
		{
		return m_occurrence;
		}

	public void setOccurrence (boolean occurrence)
		{
		m_occurrence = occurrence;
		}
	
	public boolean isHide ()
		{
		return m_hide;
		}
		
	public boolean hasEdge ()
		{
		return m_edge != null;
		}

	// ****************************************************************************************************************
	// * IChangeableRow
	// ****************************************************************************************************************

	public Object getElementAt (int index)
		{
		String text = m_edgeMetaInfo.getText ();
		switch (index)
			{
			case 0:
				// Columns 0 and 1 return autoboxed Booleans, which is what lets setElementAt
				// recognise edits to them.
				return m_occurrence;
			case 1:
				return m_hide;
			case 2:
			   return EdgeHelper.getLabel (m_source, EdgeHelper.getSourceTargetCellContents (m_source), DefaultValues.TABLE_ICON_DIMENSION);
			case 3:
			   // Column 3 shows the meta info text, or its tooltip text when the text is null,
			   // passed through ATextHelper.removeCrLf.
			   return ATextHelper.removeCrLf ((text == null) ? m_edgeMetaInfo.getTooltipText () : text);
			case 4:
			   return EdgeHelper.getLabel (m_target, EdgeHelper.getSourceTargetCellContents (m_target), DefaultValues.TABLE_ICON_DIMENSION);
			// Any other index, including a negative one, yields null.
			default:
				return null;
			}
		}

	public void setElementAt (int index, Object value)
		{
		// The index is ignored, so a Boolean written to any column, the hide column included, sets
		// the occurrence flag. Values that are not Boolean are dropped.
		if (value instanceof Boolean)
			{
			setOccurrence (((Boolean)value).booleanValue ());
			}
		}

	// ****************************************************************************************************************
	// * Comparable / java.lang.Object
	// ****************************************************************************************************************

	public int compareTo (Object o)
		{
		if (!(o instanceof AEdgeTypeInfo))
			{
			// Any object that is not an AEdgeTypeInfo, null included, is reported as greater than
			// this row.
			return -1;
			}

		String text1 = m_edgeMetaInfo.getText ();
		String text2 = ((AEdgeTypeInfo)o).getEdgeMetaInfo ().getText ();

		// Null texts sort first. For example, null against "A" gives -1, "A" against null gives 1,
		// and two nulls give 0.
		if (text1 == null)
			{
			return (text2 == null) ? 0 : -1;
			}
		else
			{
			if (text2 == null)
				{
				return 1;
				}
			else
				{
				// Two non-null texts use String.compareTo, a case-sensitive lexicographic order.
				return text1.compareTo (text2);
				}
			}
		}

	public boolean equals (Object o)
		{
		if (this == o)
			{
			return true;
			}
		if (o == null || getClass () != o.getClass ())
			{
			return false;
			}

		final AEdgeTypeInfo that = (AEdgeTypeInfo)o;

		// The mutable occurrence flag takes part in equals and hashCode. Toggling it therefore
		// changes the row's identity in hash-based collections.
		if (m_hide != that.m_hide)
			{
			return false;
			}
		if (m_occurrence != that.m_occurrence)
			{
			return false;
			}
		// The edge comparison is null-safe: two rows without an edge are equal on this field.
		if (m_edge != null ? !m_edge.equals (that.m_edge) : that.m_edge != null)
			{
			return false;
			}
		if (!m_edgeMetaInfo.equals (that.m_edgeMetaInfo))
			{
			return false;
			}
		if (!m_source.equals (that.m_source))
			{
			return false;
			}
		if (!m_target.equals (that.m_target))
			{
			return false;
			}

		return true;
		}

	public int hashCode ()
		{
		int result;
		// The hash combines the same six fields that equals checks, using multiplier 31. Each
		// boolean adds 1 or 0.
		result = m_source.hashCode ();
		result = 31 * result + m_target.hashCode ();
		result = 31 * result + m_edgeMetaInfo.hashCode ();
		result = 31 * result + (m_edge != null ? m_edge.hashCode () : 0);
		result = 31 * result + (m_occurrence ? 1 : 0);
		result = 31 * result + (m_hide ? 1 : 0);
		return result;
		}

	// ****************************************************************************************************************
	// * Factory Methods
	// ****************************************************************************************************************

	/** 
	 * creates a new instance of {@code AEdgeTypeInfo} without corresponding edge, initializing all other attributes with the given arguments. 
	 * And a new instance of {@code AEdgeMetaInfo} initialized by the current model and the connection type number.
	 */
	public static AEdgeTypeInfo createEdgeTypeInfo (NodePresentation 	source, 
													NodePresentation 	target, 
													int 				iCxnTypeNum, 
													AModel 				model)
		{
		// Builds a candidate row with no edge. The connection type number is looked up in the
		// model method's connection base type table.
		AEdgeMetaInfo edgeMetaInfo =
				new AEdgeMetaInfo (model, model.getMethod ().getCxnBaseTypeTblEntry (iCxnTypeNum));

		return new AEdgeTypeInfo (source, target, edgeMetaInfo, null);
		}

	/** 
	 * creates a new instance of {@code AEdgeTypeInfo} and initializes all attributes with the given arguments. 
	 * And a new instance of {@code AEdgeMetaInfo} initialized by the current model and the connection type number.
	 */
	public static AEdgeTypeInfo createEdgeTypeInfo (EdgePresentation edgePresentation, AModel model)
		{
		// The casts assume both edge endpoints are node presentations. Any other endpoint type
		// throws ClassCastException.
		NodePresentation source = (NodePresentation)edgePresentation.getSource ();
		NodePresentation target = (NodePresentation)edgePresentation.getTarget ();

		// The type number comes from the connection occurrence behind the edge. The constructor
		// then asserts that this freshly built meta info equals edgePresentation.getMetaInfo().
		AOcc 	cxnOcc  		= (AOcc)APresentationFactory.presentationToOcc (edgePresentation);
		int 	iCxnTypeNum 	= cxnOcc.getTypeNum ();

		AEdgeMetaInfo edgeMetaInfo =
				new AEdgeMetaInfo (model, model.getMethod ().getCxnBaseTypeTblEntry (iCxnTypeNum));

		return new AEdgeTypeInfo (source, target, edgeMetaInfo, edgePresentation);
		}
	}
