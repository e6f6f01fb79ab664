/*
 * Explorer entry for a dimension node whose place among its siblings is held in the order number
 * of its cached record. Construction pushes the record's enable flag to the explorer proxy. A move
 * swaps order numbers with the neighbour in the parent's child array, sorts that array, renumbers
 * it from 1 and then asks the server to change the order. If the server call fails, the previous
 * numbers and array order are put back and an IllegalStateException is thrown. moveToTop and
 * moveToBottom repeat single steps until the order number reaches 1 or the child count.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.common.ADebug;

import java.util.Arrays;

//###################################################################
/** ABODimensionObject */
//###################################################################
public class ABODimensionObject extends ABOExplorerObject implements IHasOrderNum, ICanChangeOrder
{
    // ================================================================
    // Constructor
    // ================================================================
    public ABODimensionObject(INodeId id, ABOCachedObject cachedObject)
    {
        super(id, cachedObject);
        // setEnabled casts the cached record to VBODimensionNode, so a record of another type
        // throws ClassCastException here.
        setEnabled(id, cachedObject.getBlNode());
    }

    private void setEnabled(INodeId id, VBONodeData blNode)
    {
        IBOExplorerProxy explorerProxy = getExplorerProxy(id);
        explorerProxy.setEnabled(null, new INodeId[]
        {
            getID()
        }, ((VBODimensionNode)blNode).m_isEnable, false);
    }

    private IBOExplorerProxy getExplorerProxy(INodeId id)
    {
        return AServerProxyFactory.getBOExplorerProxy(id.getServerContext());
    }

    public int getOrderNum()
    {
        return getCacheObject().getOrderNum();
    }

    public void moveUp()
    {
        moveUpOrDown(-1);
    }

    public void moveDown()
    {
        moveUpOrDown(1);
    }

    public void moveToBottom()
    {
        // Relies on the numbers being 1..n after each move: with 4 children and order number 2,
        // two moveDown calls reach 4. A failed move throws and ends the loop.
        int maxPos = getParent().getChildren().length;
        while (getOrderNum() < maxPos)
        {
            moveDown();
        }
    }

    public void moveToTop()
    {
        while (getOrderNum() > 1)
        {
            moveUp();
        }
    }

    /**
     * A shift of -1 moves towards the front and 1 towards the back.
     */
    private void moveUpOrDown(int shift)
    {
        IBOExplorerObject[] siblings = getParent().getChildren();
        // The clone keeps the old array order and the old numbers are saved beside it, because the
        // steps below change both in place.
        IBOExplorerObject[] originalSiblings = siblings.clone();
        int[] originalOrderNums = new int[originalSiblings.length];
        for (int i = 0; i < originalSiblings.length; i++)
        {
            originalOrderNums[i] = originalSiblings[i].getCachedObject().getOrderNum();
        }
        for (int i = 0; i < siblings.length; i++)
        {
            // Matches by identity; the first or last child gets no swap, but the renumbering and
            // the server call still run.
            if (siblings[i] == this)
            {
                IBOExplorerObject neighborObj = null;
                if (i > 0 && shift == -1)
                {
                    neighborObj = siblings[i - 1];
                    exchangeordernum(getCacheObject(), neighborObj.getCachedObject());
                }
                else if (i < siblings.length - 1 && shift == 1)
                {
                    neighborObj = siblings[i + 1];
                    exchangeordernum(getCacheObject(), neighborObj.getCachedObject());
                }
            }
        }
        
        // make sure that order nums are increasing...
        // (note sorting using cached order nums)
        Arrays.sort(siblings);
        // Renumbering removes gaps and duplicates: cached numbers 2, 5, 7 become 1, 2, 3.
        for (int i = 0; i < siblings.length; i++)
        {
            siblings[i].getCachedObject().setOrderNum(i + 1);
        }

        try
        {
            // The local renumbering is already applied, so if the server call fails the previous
            // cached order is restored and the error is passed on to the caller.
            getExplorerProxy(getID()).changeOrder(getID(), shift);

            //get updated position
            getParent().sortChildren();
            this.sortChildren();
        }
        catch (AServerAccessException e)
        {
            ADebug.printStackTrace(e);
            for (int i = 0; i < originalSiblings.length; i++)
            {
                originalSiblings[i].getCachedObject().setOrderNum(originalOrderNums[i]);
            }
            // siblings is the parent's own array, sorted above; its previous order is put back too.
            System.arraycopy(originalSiblings, 0, siblings, 0, siblings.length);
            // Wraps the checked exception in an unchecked one, which also stops the loops in
            // moveToTop and moveToBottom.
            throw new IllegalStateException(e);
        }

    }

    /**
     * Swaps the ordernum of the given two cached objects
     * 
     * @param object1 - object to swap
     * @param object2 - other object to swap
     */
    private void exchangeordernum(ABOCachedObject object1, ABOCachedObject object2)
    {
        // Both values are read before either is written, so numbers 3 and 4 end up as 4 and 3.
        int newObj1 = object2.getOrderNum();
        int newObj2 = object1.getOrderNum();

        object1.setOrderNum(newObj1);
        object2.setOrderNum(newObj2);
    }

}
