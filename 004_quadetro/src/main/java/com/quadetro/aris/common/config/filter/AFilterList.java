/*
 * Identifies a set of applied filters by one mandatory filter GUID, an optional intersection
 * filter GUID and an array of system filter GUIDs. The constructor rejects a null filter GUID and
 * turns a null system array into an empty one, so later methods read both without null checks.
 * getSize counts the GUIDs present, and compareTo, equals and hashCode all use the same content.
 * System GUIDs are matched by position, not as a set.
 */
package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

final public class AFilterList
                                     implements IFilterList,
                                                     Serializable
{
    public AFilterList(IGUID filterGUID, IGUID interGUID, IGUID[] systemGUIDs)
    {
        // Fails fast here because getSize, compareTo, equals, hashCode and toString dereference
        // the filter GUID without checking it.
        if (filterGUID == null)
            throw new RuntimeException("AFilterList: specified filter GUID must NOT be null!");


        m_FilterGUID = filterGUID;
        m_IntersectionFilterGUID = interGUID;
        // The given array is kept by reference, not copied; null becomes a zero-length array so
        // .length is always valid.
        m_lstSystemFilterGUIDs  = systemGUIDs == null ? new IGUID[0] : systemGUIDs;
    }

    /**
     * @see IFilterList#getSize()
     */
    public int getSize()
    {
        // Example: a filter GUID, an intersection GUID and two system GUIDs give 1 + 2 + 1 = 4; a
        // filter GUID alone gives 1.
        return 1 + m_lstSystemFilterGUIDs.length + (m_IntersectionFilterGUID == null ? 0 : 1);
    }

    /**
     * Orders by total size, then system count, then the filter GUID, the intersection GUID and
     * each system GUID in position.
     */
    public int compareTo(Object renferenceObject)
    {
        if (this == renferenceObject)
        {
            return 0;
        }
        else if (renferenceObject == null)
        {
            // A null reference, or an object whose runtime class differs from this one, orders
            // before this list by returning -1.
            return -1;
        }
        else if (renferenceObject.getClass() != this.getClass())
        {
            return -1;
        }
        else
        {
        	AFilterList refFilterList = (AFilterList)renferenceObject;
            if (refFilterList.getSize() != this.getSize())
            {
                return (this.getSize() < refFilterList.getSize()) ? -1 : 1;
            }
            else if (refFilterList.m_lstSystemFilterGUIDs.length != this.m_lstSystemFilterGUIDs.length)
            {
                // Example: a list with an intersection and one system GUID and a list with two
                // system GUIDs both have size 3; the first has fewer system GUIDs, so it returns
                // -1.
                return (this.m_lstSystemFilterGUIDs.length < refFilterList.m_lstSystemFilterGUIDs.length) ? -1 : 1;
            }
            else
            {
                int result = m_FilterGUID.compareTo(refFilterList.m_FilterGUID);
                if (result != 0)
                {
                    return result;
                }
                // Equal sizes and system counts mean both intersection GUIDs are present or both absent.
                if (m_IntersectionFilterGUID != null)
                {
                    result = m_IntersectionFilterGUID.compareTo(refFilterList.m_IntersectionFilterGUID);
                    if (result != 0)
                    {
                        return result;
                    }
                }
                for (int i=0;i<m_lstSystemFilterGUIDs.length;i++)

                {
                    // System GUIDs are compared position by position, as in equals.
                    result = m_lstSystemFilterGUIDs[i].compareTo(refFilterList.m_lstSystemFilterGUIDs[i]);
                    if (result != 0)
                    {
                        return result;
                    }

                }
            }
            return 0;
        }
    }
    
    /**
     * Linear scan with IGUID.equals that returns true at the first match and false for an empty
     * list; guid must not be null.
     */
    private boolean findGUIDInList(IGUID guid, IGUID[] list)
    {
        for (int i=0;i<list.length;i++)
        {
            if (guid.equals(list[i]))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object renferenceObject)
    {
        if (this == renferenceObject)
        {
            return true;
        }
        else if (renferenceObject == null)
        {
            return false;
        }
        else if (renferenceObject.getClass() != this.getClass())
        {
            return false;
        }
        else
        {
        	AFilterList refFilterList = (AFilterList)renferenceObject;

            if (refFilterList.getSize() != this.getSize())
            {
                return false;
            }

            // filter guids:
            if (this.m_FilterGUID.compareTo(refFilterList.m_FilterGUID) != 0)
                return false;

            // intersection filter guid: as one may be null and the other not, we need to perform more sophisticated compare:
            if (
                 (m_IntersectionFilterGUID == null && refFilterList.m_IntersectionFilterGUID != null )
                 ||
                 (m_IntersectionFilterGUID != null && refFilterList.m_IntersectionFilterGUID == null )
               ) // at least one guid is null and other is non-null: not equal!
                return false;

            if ( m_IntersectionFilterGUID != null) // both filters are non-null:
            {
                if ( m_IntersectionFilterGUID.compareTo(refFilterList.m_IntersectionFilterGUID) != 0)
                    return false;
            }

            // Reaching this point means the sizes match and intersection presence matches, so both
            // system arrays have the same length and index i is valid in both.
            for (int i = 0 ; i < m_lstSystemFilterGUIDs.length ; i++)
            {
                if (m_lstSystemFilterGUIDs[i].compareTo(refFilterList.m_lstSystemFilterGUIDs[i]) != 0)
                {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * @see com.quadetro.aris.common.config.filter.IFilterList#getFilterGUID()
     */
    public IGUID getFilterGUID()
    {
        return m_FilterGUID;
    }

    /**
     * @see com.quadetro.aris.common.config.filter.IFilterList#getIntersectionFilterGUID()
     */
    public IGUID getIntersectionFilterGUID()
    {
        return m_IntersectionFilterGUID;
    }

    /**
     * @see IFilterList#getSystemFilters()
     */
    public IGUID[] getSystemFilters()
    {
        // Returns the internal array, so a caller's changes to its elements alter this list's
        // equality, ordering and hash.
        return m_lstSystemFilterGUIDs;
    }

    public int getSystemFilterSize()
    {
        return m_lstSystemFilterGUIDs.length;
    }

    public IGUID getSystemFilter(int i)
    {
        // There is no bounds check; an index outside 0 to getSystemFilterSize()-1 throws
        // ArrayIndexOutOfBoundsException.
        return m_lstSystemFilterGUIDs[i];
    }

    
    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        int result = 0;
        int multiplier = 59;
     
        // Example: result starts at 0, so a filter GUID hash h gives h; an intersection hash k
        // then gives 59*h + k; each non-null system GUID repeats the multiply-and-add in array
        // order, and null entries are skipped.
        result = multiplier * result + m_FilterGUID.hashCode();
        if (m_IntersectionFilterGUID != null)
            result = multiplier * result + m_IntersectionFilterGUID.hashCode();

        for (int i = 0 ; i < m_lstSystemFilterGUIDs.length ; i++)
        {
            if (m_lstSystemFilterGUIDs[i] != null)
                result = multiplier * result + m_lstSystemFilterGUIDs[i].hashCode();
        }
        
        return result;
    }
    
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("FilterGUID: " + m_FilterGUID.toExtendedString());
        stringBuffer.append("\n");
        stringBuffer.append("IntersectionFiterGUID: " + ((m_IntersectionFilterGUID == null) ? "none" : m_IntersectionFilterGUID.toExtendedString()));
        stringBuffer.append("\n");

        // An empty array prints "none"; otherwise a newline follows the label and the system GUIDs
        // are appended back to back with no separator.
        stringBuffer.append("SystemFiterGUID(s): " + ((m_lstSystemFilterGUIDs.length == 0) ? "none" : "\n"));
        for (int i=0;i<m_lstSystemFilterGUIDs.length;i++)
            stringBuffer.append(m_lstSystemFilterGUIDs[i].toExtendedString());
        stringBuffer.append("\n");

        
        return stringBuffer.toString();
    }

    IGUID m_FilterGUID;
    IGUID m_IntersectionFilterGUID;
    IGUID[] m_lstSystemFilterGUIDs;
}
