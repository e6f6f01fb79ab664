/*
 * Decides which selected nodes an info popup may show and which clipboard actions a table cell
 * allows. getPopupInfo filters a node array by connection state and resolved kind, swaps a font
 * style node for its enclosing sheet, and wraps each kept node with its model and occurrence flag
 * in an APopupInfo. getPossiblePopupMenus reads the clicked cell from a mouse event and passes it
 * to one of two getAvailableActions overloads, which both encode copy, cut, paste and delete as
 * bits 1, 2, 4 and 8. The isXxxActionEnabled methods test those same bits, so both sides must keep
 * the same values.
 */
package com.quadetro.aris.client.components.info.common;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleNode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

public class APopupInfoHelper
{
    /**
     * Holder for one accepted node: its id (the sheet's id when a font style node was replaced),
     * the occurrence's model when one was found, else null, and whether the node was an
     * occurrence; fields are set only in the constructor.
     */
    public static class APopupInfo
    {
        private AModel m_model;
        private INodeId m_nodeID;
        private boolean m_bIsOcc;
        
        public APopupInfo( INodeId nodeID, AModel model, boolean bIsOcc )
        {
            m_nodeID = nodeID;
            m_model = model;
            m_bIsOcc = bIsOcc;
        }
        
        public INodeId getNodeID()
        {
            return m_nodeID;
        }
        
        public AModel getModel()
        {
            return m_model;
        }
        
        public boolean isOcc()
        {
            return m_bIsOcc;
        }
        
    }
    
    /**
     * Returns null for a null or empty array, a null designer, or more than one node when
     * bExtended is false; otherwise returns an array, possibly empty, in input order. bExtended
     * also admits database, user, user group and font style sheet kinds and turns on the new text
     * occurrence check. Example: two object definitions with bExtended true give two entries, each
     * with a null model and isOcc false.
     */
    public static APopupInfo[] getPopupInfo( INodeId[] nodeIds, ADesignerComponent designer, 
                                             boolean bExtended )
    {
        if ( nodeIds == null || nodeIds.length == 0 || designer == null )
            return null;
        
        ArrayList resultInfoList = new ArrayList();

        // if more than one INodeId exists and bExtended == false then return NULL
        if( ((nodeIds.length > 1) && !bExtended) )
            return null;
        
        for ( int i = 0; i < nodeIds.length; i++ )
        {
            INodeId nodeId = nodeIds[i];
            boolean bOcc = false;
            AModel model = null;
            // Null entries, and nodes whose database context is missing or disconnected, are
            // skipped and produce no entry.
            if ( nodeId != null )
            {
                IDatabaseContext dbc = nodeId.getDatabaseContext();
                
                if( dbc == null || !dbc.isConnected() )
                    continue;
                
                ANodeKind kind = ANodeIdHelper.getResolvedKind( nodeId );
                if ( kind.equals( ANodeKind.OBJDEF ) || kind.equals( ANodeKind.MODEL )
                        || kind.equals( ANodeKind.CXNDEF ) || kind.equals( ANodeKind.EXTCXNDEF )
                        || kind.equals( ANodeKind.GROUP ) || kind.equals( ANodeKind.TEXTDEF ) 
                        || kind.equals( ANodeKind.LANE ) || (bExtended && kind.equals(ANodeKind.DATABASE))
                        || (bExtended && kind.equals(ANodeKind.USER)) || (bExtended && kind.equals(ANodeKind.USERGROUP)) 
                        || (bExtended && kind.equals(ANodeKind.FONTSTYLESHEET)))
                {
                    // Def selected...
                }
                else if ( kind.equals(ANodeKind.OBJOCC ) || kind.equals( ANodeKind.TEXTOCC ) 
                        || kind.equals( ANodeKind.CXNOCC ) )
                {
                    // The model is taken only when the designer holds the node as an AOcc;
                    // otherwise model stays null and the node survives only through the permanence
                    // test below.
                    AArisObject aobj = designer.getArisObject( nodeId );
                    if( aobj instanceof AOcc )
                    {
                        AOcc occ = (AOcc)aobj;
                        
                        // In extended mode a text occurrence whose definition is still new is
                        // dropped when the command controller cannot save new text definitions
                        // without occurrences.
                        if( bExtended && kind.equals( ANodeKind.TEXTOCC ) && occ.getDef().isNew() && 
                                !designer.getContainer().getCommandController().canSaveNewTextAndComDefsWithoutOccs() )
                            continue;
                        
                        model = occ.getModel();
                    }
                    // Set even when no AOcc was found, so such a node is still treated as an
                    // occurrence in the acceptance test.
                    bOcc = true;
                }
                else if( kind.equals( ANodeKind.FONTSTYLENODE ) )
                {
                    // look up the font style sheet containing this node
                    AFontStyleSheet sheet = findSheetForNode(designer,nodeId);
                    // When no sheet contains the node, the font style node's own id is kept; it is
                    // still handled as a non-occurrence.
                    if( sheet != null )
                        nodeId = sheet.getNodeId(); // use nodeId of sheet
                }
                else
                {
                    // Unknown Def/Occ combination...
                    continue;
                }
                   
                // Non-occurrences pass with any non-null id; occurrences also need a permanent
                // object id, a DATABASE kind, or a model found above.
                if(nodeId != null && (!bOcc || checkPermanent(nodeId) || model != null) )
                {
                    APopupInfo info = new APopupInfo( nodeId, model, bOcc );
                    resultInfoList.add( info );
                }
            }
        }
        
        APopupInfo[] areturn = (APopupInfo[])resultInfoList.toArray( new APopupInfo[resultInfoList.size()] );
        
        return areturn;
    }

    /**
     * Asks the designer context's font manager for sheets, passing the OID only when the node's
     * object id is an ILocalObjectId and null otherwise, then scans each sheet's nodes in order
     * and returns the first sheet holding an equal node id, or null.
     */
    private static AFontStyleSheet findSheetForNode( ADesignerComponent designer, INodeId nodeId )
    {
        ADesignerContext designerContext = designer.getContextFromINodeId( nodeId);
        IObjectId objId = nodeId.getObjectId() ;
        IOID oid = null;
        if( objId instanceof ILocalObjectId )
        {
            oid = ((ILocalObjectId)objId).getOID();
        }
        
        AFontStyleSheet[] sheets = designerContext.getFontManager().getFontStyleSheets(oid);
        
        // find the sheet containing the node with id nodeId
        for ( int i = 0; i < sheets.length; i++ )
        {
            AFontStyleNode[] nodes = sheets[i].getFontStyleNodes();
            
            for ( int j = 0; j < nodes.length; j++ )
            {
                if (nodes[j].getNodeId().equals( nodeId ))
                    return sheets[i];
            }
        }
        
        return null;
    }

    /**
     * True when the object id is permanent or the unresolved kind from getKind is DATABASE; the
     * node is expected to carry a non-null object id.
     */
    public static boolean checkPermanent(INodeId nodeId )
    {
        if (nodeId.getObjectId().isPermanent() || ((nodeId.getKind()).equals( ANodeKind.DATABASE ))) { return true; }
        return false;
    }

    /**
     * True only for a text or com occurrence whose model is not writable; any other object,
     * including null from the designer, gives false.
     */
    public static boolean isReadOnlyTextOrComOcc ( INodeId nodeId, ADesignerComponent designer)
    {
        AArisObject aobj = designer.getArisObject(nodeId);
        if( (aobj instanceof ATextOcc)  || aobj instanceof AComOcc)
        {
            AModel model = ((AOcc) aobj).getModel();
            if (!model.isWritable())
                return true;
        }
        return false;
    }

    /**
     * The event source must be an ABaseTable. The view column reads the cell value while the model
     * column is passed on for action checks. A cell holding an ITableValue uses the value's own
     * editability; any other cell falls back to the data provider's isCellEditable. _bReadOnly
     * makes both paths non-editable.
     */
    public static int getPossiblePopupMenus( MouseEvent _event, INodeId[] _nodeIDs, ADesignerComponent _designer, AAttrTable _table,
                                             boolean _bReadOnly )
    {
        int row = -1;
        int col = -1;
        int modelCol = -1;
        
        ABaseTable table = (ABaseTable)_event.getSource();

        col = table.columnAtPoint( _event.getPoint() );
        modelCol = table.convertColumnIndexToModel( col );
        row = ( (ABaseTable)_event.getSource() ).rowAtPoint( _event.getPoint() );

        col = table.columnAtPoint( _event.getPoint() );
        Object valueAt = table.getValueAt( row, col );
        
        //Check if there is a ITableValue at the desired position
        if( valueAt instanceof ITableValue )
        {
            boolean cellEditable = _bReadOnly ? false : ((ITableValue)valueAt).isEditable();

            boolean textFieldEditable = cellEditable;

            // For a browse value, paste and cut follow the text field's editability instead of the
            // cell's, so an editable cell with fixed text offers delete but neither cut nor paste.
            if( valueAt instanceof ABrowseValue )
                textFieldEditable = !_bReadOnly && ((ABrowseValue)valueAt).isTextFieldEditable();

            return getAvailableActions( modelCol, _nodeIDs, _designer, cellEditable, textFieldEditable );
        }
        
        return getAvailableActions( _table, modelCol, row, _nodeIDs, _designer, _bReadOnly );
    }

    // bit mask for actions: 1 = copy, 2 = cut, 4 = paste, 8 = delete
    public static int getAvailableActions( AAttrTable _table, int col, int row, INodeId[] _nodeIDs, ADesignerComponent _designer, boolean _bReadOnly )
    {
        int iPossibleActions = 0;
        
        AAttrDataProvider tableModel = _table.getAttrDataProvider();
        
        if( col>=0 && tableModel != null )
        {
            // Editable if attributes are editable and the cell is editable.
            boolean bCellEditable = (!_bReadOnly) && tableModel.isCellEditable( row, col );

            if( bCellEditable )
                iPossibleActions = 4; // paste
            
            if ( _nodeIDs.length > 0 && _designer.getArisObject( _nodeIDs[0] ) instanceof IAEAttrDef )
            {
                iPossibleActions |= 1; // copy
                if (bCellEditable) 
                    iPossibleActions |= 2 | 8; // cut and delete
            }
        }
        
        return iPossibleActions;
    }
    
    /**
     * Same bits as the table overload, but editability is split: paste and cut follow
     * _bTextEditable, delete follows _bEditable. Example: editable browse cell with non-editable
     * text and an IAEAttrDef node gives 1|8 = 9.
     */
    public static int getAvailableActions( int col, INodeId[] _nodeIDs, ADesignerComponent _designer,boolean _bEditable, boolean _bTextEditable )
    {
        int iPossibleActions = 0;
        
        if( col>=0 )
        {
            if( _bTextEditable )
                iPossibleActions = 4; // paste
        
            if ( _nodeIDs.length > 0 && _designer.getArisObject( _nodeIDs[0] ) instanceof IAEAttrDef )
            {
                iPossibleActions |= 1; // copy
                if (_bTextEditable) 
                    iPossibleActions |= 2; // cut
                if (_bEditable)
                    iPossibleActions |= 8; // delete
            }
        }
        
        return iPossibleActions;
    }
    
    /**
     * Each of these tests one bit of a mask from getAvailableActions: 2 cut, 4 paste, 1 copy, 8
     * delete.
     */
    public static boolean isCutActionEnabled ( int iActionMask )
    {
        return ((iActionMask & 2) == 2);
    }
    
    public static boolean isPasteActionEnabled ( int iActionMask )
    {
        return (iActionMask & 4) == 4;
    }
    
    public static boolean isCopyActionEnabled ( int iActionMask )
    {
        return (iActionMask & 1) == 1;
    }

    public static boolean isDeleteActionEnabled ( int iActionMask )
    {
        return (iActionMask & 8) == 8;
    }
    
}
