/*
 * Compiles each View of the rules document into a search automaton, runs the automata over the
 * graph nodes and writes the results as XML. compile first builds the shared conditions and then
 * one ABOCmpView per /Rules/Views/View element, keyed by view type. run searches each view from
 * the nodes its filters accept and chains the id counters of the view actions. writeToFile then
 * serializes each action's connections and objects, and m_Counter tallies the tags written.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.view;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpConditionFactory;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOCmpSearchGraph;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpViewManager extends ABOCmpSectionManager
{
    /**
     * Id offset base
     */
    private int m_CounterBase;
    /**
     * User for uinque ids Id calculation
     */
    private int m_Counter;
    /**
     *  all searches to run
     */
    private Map m_Searchs;

    /**
     *  all conditions to run
     */
    private ABOCmpConditionFactory m_Conditions;
    
    /**
     * Static, so one folder node is shared by every manager instance; it is created with the
     * session id of the first manager constructed, and viewCxnToXML recognises folder-sourced
     * connections by identity against it.
     */
    static IBOGraphNodeEx FOLDER_NODE;

    /**
     * Stays null until setMethod is called; compile hands it to each ABOCmpView, which calls
     * getFolderId on it, so setMethod must come before compile.
     */
    private ABOMethodManager m_Method;
    
    public ABOCmpViewManager(Long aSessionId)
    {
        super(aSessionId);
        m_Conditions = new ABOCmpConditionFactory();
        m_CounterBase = 0;
        resetCounter();
        m_Searchs = new HashMap();
        /*
         * Shared folder node, created once
         */
        if (FOLDER_NODE == null)
        {
          FOLDER_NODE = new ABOGraphNodeEx(aSessionId);
        }
        m_Method = null;
    }

    public void setMethod(ABOMethodManager aMehtod)
    {
        m_Method = aMehtod;
    }        
    
    public void compile() throws ABOException
    {
        //compile all conditions
        m_Conditions.buildConditions(getRules(),"/Rules/Views/Conditions/*",getARISMethod(),this);
        // Conditions must already be built here, because each ABOCmpView resolves its
        // Condition.Use references through m_Conditions.
        NodeList allDomViews = getRules().selectNodeList(getRules().getDocumnet(), "/Rules/Views/View");
        for (int i = 0 ; i < allDomViews.getLength() ; i++)
        {
            Node view = allDomViews.item(i);
            ABOCmpView compiledView = new ABOCmpView(view,m_Conditions, getDBSessionId(), m_Method);
            // Keyed by view type, so a second View with the same Type replaces the first, and only
            // the last one is run and written.
            m_Searchs.put(compiledView.getType(),compiledView);
        }
    }

    public void compileDuringRun() throws ABOException
    {
        // Recompiles from the rules document; views already in the map are replaced by type and
        // the others stay.
        compile();
    }
    
    public ABOCmpView getView(String aType)
    {
        // Returns null for a type that was not compiled; must not be called after destroy, which
        // sets the map to null.
        return  (ABOCmpView)m_Searchs.get(aType);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#destroy()
     */
    public void destroy()
    {
        super.destroy();
        m_Searchs.clear();
        // From here on the manager cannot run or write again, because viewIterator would use the
        // null map.
        m_Searchs = null;
        m_Method = null;
    }
    
      
    private IBOGraphNode[] createStartNodes(ABOCmpView aView, IBOGraphNode[] allNodes)
    {
        /*
         * Start nodes are those matching the view's model or type filter
         */
        ArrayList nodes = new ArrayList ();
        for(int i = 0 ; i < allNodes.length ;i++)
        {
            IBOGraphNode nodeToCheck = allNodes[i];
            // A node starts the view if either filter accepts it; when both filter sets are empty,
            // the view's search gets no start nodes.
            if (isFilterModelCorrect(nodeToCheck,aView) || isFilterTypeCorrect(nodeToCheck,aView))
            {
                nodes.add(nodeToCheck);
            }
        }
        // Matching nodes keep their input order and are the same objects, not copies.
        return ((IBOGraphNode[])nodes.toArray(new IBOGraphNode[nodes.size()]));
    }

    private boolean isFilterModelCorrect(IBOGraphNode aNodeToCheck, ABOCmpView aView)
    {
        // The instanceof test guards the cast: a node that is not a model fails here but can still
        // pass the type filter.
        return (aNodeToCheck.getBOObject() instanceof IBOModel) && aView.getFilterModelRefs().contains(((IBOModel)aNodeToCheck.getBOObject()).getModelId());
    }
    
    private boolean isFilterTypeCorrect(IBOGraphNode aNodeToCheck, ABOCmpView aView)
    {
        // Compares the BO object's type name with the view's Start.Set/Filter/@Type values.
        return aView.getFilterTypes().contains(aNodeToCheck.getBOObject().getTypeName());
    }

    /**
     * Views run in the map's iteration order, not in document order. The node array is returned as
     * received, and the results stay in each view's action until writeToFile.
     */
    public IBOGraphNode[] run(IBOGraphNode[] anActiveNodes) throws ABOException
    {
        // Works on a local copy: m_CounterBase is not advanced, so every run starts the chain from
        // the same base.
        int currentCounterBase = m_CounterBase;
        //build views from all nodes in system
        for (Iterator it = viewIterator() ; it.hasNext() ;  )
        {
            ABOCmpView view = (ABOCmpView)it.next();
            /*
             * before first view action set correlative starting id,
             * but do it on partition so later none of the related connections 
             * ids  and view object ids will be mixed,
             */
            view.getAction().setCounter(currentCounterBase);
            getOut().getProgress().setMinorMsg(view.getName());
            getOut().getProgress().pending();
            // The action is given to the search graph below, so preExecute must run before every
            // createResult call and postExecute after them.
            view.getAction().preExecute(null);
            /*
             * do view
             */
            IBOGraphNode[] startNodes = this.createStartNodes(view, anActiveNodes);
            ABOCmpSearchGraph searchGraph = new ABOCmpSearchGraph(view.getAction(),null);
            for (int i = 0 ; i < startNodes.length ;i++)
            {
                // Every start node is searched from the same start state of the view's automaton.
                searchGraph.createResult(startNodes[i], view.getStartState());
            }
            view.getAction().postExecute();
            /*
             *  next connection Ids
             */
            currentCounterBase = view.getAction().getCounter();
        }

        //nodes
        return (anActiveNodes);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#getRangePrecentageOfProgress()
     */
    public int getRangePrecentageOfProgress()
    {
        return 10;
    }
    
    public String getMessage()
    {
        return getBundle().getString("BO_FREEZE_ENGINE.View.PGR");
    }    

    /**
     * Iterate over all view
     * @return iterator over all views to run
     */
    private Iterator viewIterator()
    {
        // run and writeToFile both iterate this map, so they follow the same order as long as the
        // map is not changed in between.
        return m_Searchs.values().iterator();
    }

    /**
     * @param anOut
     * @param aViewAction
     */
    private void viewCxnToXML(PrintWriter anOut,ABOViewAction aViewAction)
    {
        // The connection array is read before destroyCxn is called on the action; everything below
        // works from this local array.
        ABOViewConnection[] cxns = aViewAction.getConnections();
        aViewAction.destroyCxn();
        for (int i = 0 ; i < cxns.length ;i++)
        {
            // Identity comparison with the shared folder node separates folder-to-element
            // connections from ordinary ones.
            if (FOLDER_NODE == cxns[i].getSource())
            {
                folderTreeCxnToXML(cxns[i],aViewAction,anOut);
            }
            else
            {
                treeCxnToXML(cxns[i],anOut);
            }
        }
        // Containment records follow all connection tags of the view.
        containsToXML(aViewAction, anOut, cxns);
    }

    /**
     * @param aViewAction
     * @param anOut
     * @param cxns
     */
    private void containsToXML(ABOViewAction aViewAction, PrintWriter anOut, ABOViewConnection[] cxns)
    {
        ABOImportXMLStr xml = ABOImportXMLStr.instance();
        // One list is reused for every record below; only positions 0 and 1 are overwritten each
        // time, and the rest keep what createList put there.
        ArrayList contains = xml.createList(19);
        IBOGraphNodeEx[] objs = aViewAction.getObjects();
        // Objects, like connections, are read before the action's destroy call.
        aViewAction.destroyObj();
        for (int i = 0  ; i < objs.length ; i++)
        {
            contains.set(0,String.valueOf(aViewAction.getFolderId()));
            contains.set(1,String.valueOf(objs[i].getId()));
            xml.createEmptyTag(anOut,19 , contains);
            // Each tag bumps m_Counter. Example: 3 objects and 5 connections, 2 of them from the
            // folder node, give 2 folder tags, 3 tree tags, 3 object records and 3 connection
            // records, raising the counter by 11.
            incCounter();
        }
        /*
         * Now connections
         */
        for (int i = 0 ; i < cxns.length ; i++)
        {
            // Folder-sourced connections get no containment record, matching the split in
            // viewCxnToXML.
            if (FOLDER_NODE != cxns[i].getSource())
            {
                contains.set(0,String.valueOf(aViewAction.getFolderId()));
                contains.set(1,cxns[i].getId());
                xml.createEmptyTag(anOut,19 , contains);
                incCounter();
            }
        }
    }

    private void treeCxnToXML(ABOViewConnection cxns, PrintWriter anOut)
    {
        ABOImportXMLStr xml = ABOImportXMLStr.instance();
        ArrayList attrList = xml.createList(4);
        // The connection id is stored as returned, while the endpoint node ids are converted to
        // strings.
        attrList.set(0,cxns.getId());
        attrList.set(1,String.valueOf(cxns.getSource().getId()));
        attrList.set(2,String.valueOf(cxns.getTarget().getId()));
        xml.createEmptyTag(anOut,4,attrList);
        incCounter();
    }

    private void folderTreeCxnToXML(ABOViewConnection aFolderCxn,ABOViewAction aViewAction, PrintWriter anOut)
    {
        ABOImportXMLStr xml = ABOImportXMLStr.instance();
        ArrayList contains = xml.createList(28);
        contains.set(0,String.valueOf(aViewAction.getFolderId()));
        // Only the folder id and the target's id are written; the source is always the shared
        // folder node and is not recorded.
        contains.set(1,String.valueOf(aFolderCxn.getTarget().getId()));
        xml.createEmptyTag(anOut,28 , contains);
        incCounter();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#writeToFile(com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager, com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode[])
     */
    public void writeToFile(ABOExportFilesManager aManager, IBOGraphNode[] actNodes)
        throws ABOException
    {
        // No auto-flush: output stays buffered until the flush below.
        PrintWriter out = new PrintWriter( aManager.getViewStream(), false);
        for (Iterator i = viewIterator() ; i.hasNext() ; )
        {
            ABOCmpView cmpView = (ABOCmpView)i.next();
            viewCxnToXML(out, (ABOViewAction)cmpView.getAction());
        }
        out.flush();
        // Closing the PrintWriter also closes the stream obtained from aManager.
        out.close();
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#reset()
     */
    public void reset()
    {
        //do nothing, there is no need to reset anything
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#getPostFix()
     */
    public String getPostFix()
    {
        return getBundle().getString("BO_FREEZE_ENGINE.Elements.PGR");
    }

    /**
     * Gives an offset for counter base
     * @param aCounterBase
     */
    public void setCounterIdBase(int aCounterBase)
    {
        // Read only at the start of run, so it must be set before run to take effect; it does not
        // touch m_Counter.
        m_CounterBase = aCounterBase;
    }
    
    /**
     * @return Returns the m_CounterBase.
     */
    public int getCounterBase()
    {
        return m_CounterBase;
    }
    
    /**
     * Number returned is relative so there is no need to start with value different than 0.
     * @return Returns the m_Counter.
     */
    public int getCounter()
    {
        // Counts the XML tags written since construction; reset does not clear it.
        return m_Counter;
    }
    
    /**
     * reset to 0
     */
    private void resetCounter()
    {
        // Called only from the constructor.
        m_Counter = 0;
    }
    
    /**
     * increment by 1
     */
    private void incCounter()
    {
        ++m_Counter;
    }
}
