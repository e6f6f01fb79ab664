/*
 * Holds four mutable int margins. Two instances are equal when all four sides match, and the hash
 * uses the same four fields, so equal insets always get equal hashes.
 */
package com.quadetro.graphlayout.uml.layout;

public class AInsets implements Cloneable {

    private int m_nTop;
    private int m_nLeft;
    private int m_nBottom;
    private int m_nRight;

    public AInsets(int top, int left, int bottom, int right) {
        m_nTop = top;
        m_nLeft = left;
        m_nBottom = bottom;
        m_nRight = right;
    }

    public int getBottom() {
        return m_nBottom;
    }
    public void setBottom(int nBottom) {
        m_nBottom = nBottom;
    }
    public int getLeft() {
        return m_nLeft;
    }
    public void setLeft(int nLeft) {
        m_nLeft = nLeft;
    }
    public int getRight() {
        return m_nRight;
    }
    public void setRight(int nRight) {
        m_nRight = nRight;
    }
    public int getTop() {
        return m_nTop;
    }
    public void setTop(int nTop) {
        m_nTop = nTop;
    }

    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object) {
        // The instanceof test also rejects null and admits subclasses.
        if (this == object) {
            return true;
        } else if (!(object instanceof AInsets)) {
            return false;
        } else {
            AInsets insets = (AInsets) object;
            return m_nTop == insets.m_nTop
                    && m_nLeft == insets.m_nLeft
                    && m_nBottom == insets.m_nBottom
                    && m_nRight == insets.m_nRight;
        }
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Pairs left with bottom and top with right using Cantor-style pairing, then pairs the two
        // results again. Example: top=1, left=2, bottom=3, right=4 gives horizontalHash 15+2=17
        // and verticalHash 15+1=16; sum 33 gives 561+16=577. Large sides overflow int and wrap,
        // which only changes the hash value.
        int horizontalSum = m_nLeft + m_nBottom;
        int verticalSum = m_nRight + m_nTop;
        int horizontalHash = (horizontalSum * (horizontalSum + 1)) / 2 + m_nLeft;
        int verticalHash = (verticalSum * (verticalSum + 1)) / 2 + m_nTop;
        int sum = horizontalHash + verticalHash;
        return (sum * (sum + 1)) / 2 + verticalHash; 
    }

    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return new StringBuffer(40)
                .append("[top=").append(m_nTop)
                .append(",left=").append(m_nLeft)
                .append(",bottom=").append(m_nBottom)
                .append(",right=").append(m_nRight)
                .append("]")
                .toString();
                
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        try {
            // All fields are primitives, so the shallow copy from Object.clone shares no state
            // with this instance.
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            // Reachable only if Cloneable were dropped; the cause is kept on the InternalError.
            throw (InternalError) new InternalError().initCause(ex);
        }
    }
    
}
