package com.quadetro.aris.client.components.agebase.common.process;

import com.quadetro.aris.client.components.agebase.common.tree.IProcessNode;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessObject;
import com.quadetro.aris.client.framework.identification.IObjectId;

/**
 * Identifies a process tree node. Equality and hash use only the node type and the user object.
 * The handler and parent id are ignored, so ids for the same node under different parents compare
 * equal.
 */
public final class AProcessObjectId implements IObjectId
{
    private final AProcessNodeType m_type;

    private final IProcessNode m_userObject;

    private final IProcessNodeHandler m_handler;

    private final AProcessObjectId m_parentObjectId;

    /**
     * Constructs object id for a process node object.
     * 
     * @param processNode
     *            the process node object; its node type becomes the type of
     *            this object id.
     * @param handler
     *            Handle for process model data access for this process node.
     * @param parentObjectId
     *            optional parent object id.
     */
    public AProcessObjectId( IProcessNode processNode, IProcessNodeHandler handler, AProcessObjectId parentObjectId )
    {
        // Throws NullPointerException if processNode is null. The type is read once here and kept
        // for the life of the id.
        m_type = processNode.getNodeType();
        m_userObject = processNode;
        m_handler = handler;
        m_parentObjectId = parentObjectId;
    }

    /**
     * Getter for the object id node type.
     * 
     * @return returns the node type.
     */
    public AProcessNodeType getType()
    {
        return m_type;
    }

    /**
     * Getter for the user object within the object id.
     * 
     * @return returns the user object of this object id directly without the
     *         process object thereof.
     */
    public IProcessNode getUserObject()
    {
        return m_userObject;
    }

    /**
     * Getter for the process object contained within object id. The process
     * object itself is accessed via the user object, if the user object is an
     * instance of the passed class.
     * 
     * @param clazz
     *            class describing the expected user object type implementing
     *            <code> IProcessNode</code>.
     * 
     * @return process object within the user object, or <code>null</code> if
     *         the user object is not an instance of the passed class.
     */
    @SuppressWarnings( "unchecked" )
    public <T extends IProcessNode, U extends IProcessObject> U processObject( Class<T> clazz )
    {
        IProcessNode userObject = userObject( clazz );
        if (userObject != null)
        {
            // Unchecked cast: a caller asking for the wrong U gets a ClassCastException where it
            // assigns the result, not here.
            return (U) userObject.getProcessObject();
        }
        else
        {
            return null;
        }
    }

    /**
     * Strongly-typed getter for the user object.
     * 
     * @param clazz
     *            class describing the expected user object type implementing
     *            <code> IProcessNode</code>.
     * 
     * @return user object from the underlying object id, or <code>null</code>
     *         if it is not an instance of the passed class.
     */
    @SuppressWarnings( "unchecked" )
    public <T extends IProcessNode> T userObject( Class<T> clazz )
    {
        if (clazz.isInstance( m_userObject ))
        {
            return clazz.cast( m_userObject );
        }
        else
        {
            return null;
        }
    }

    /**
     * The process node object remains as the user object in any
     * <code>AProcessObjectId</code> instance.
     * 
     * @param id
     *            process object id. The latter can be also as NULL.
     * @param clazz
     *            class part of the <code> IProcessNode </code> implementation
     *            contract.
     * @return returns the user object from the underlying object id or NULL if
     *         check is negative.
     */
    public static <T extends IProcessNode> T userObject( IObjectId id, Class<T> clazz )
    {
        // instanceof is false for null, so a null id yields null without a separate check.
        if (id instanceof AProcessObjectId)
        {
            return ((AProcessObjectId) id).userObject( clazz );
        }

        return null;
    }

    /**
     * Getter for the node type of the underlying object id.
     * 
     * @param id
     *            object id to get the type from.
     * @return returns the underlying object id type or NULL if the object id
     *         is not an <code>AProcessObjectId</code>.
     */
    public static AProcessNodeType type( IObjectId id )
    {
        if (id instanceof AProcessObjectId)
        {
            return ((AProcessObjectId) id).getType();
        }

        return null;
    }

    /**
     * Getter for the process node handler.
     * 
     * @return returns the process object handler.
     */
    public IProcessNodeHandler getHandler()
    {
        return m_handler;
    }

    /**
     * Getter allowing to check the scope for an object id.
     * 
     * @return always returns <code>false</code>.
     */
    public boolean isPermanent()
    {
        return false;
    }

    /**
     * Getter for the parent object id passed at construction.
     * 
     * @return returns the parent object id.
     */
    public AProcessObjectId getParentObjectId()
    {
        return m_parentObjectId;
    }

    @Override
    public boolean equals( Object o )
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        AProcessObjectId that = (AProcessObjectId) o;

        // Enum constants compare by identity.
        if (m_type != that.m_type)
        {
            return false;
        }
        // True when both user objects are null, or when they are equal by their own equals.
        return !(m_userObject != null ? !m_userObject.equals( that.m_userObject ) : that.m_userObject != null);

    }

    @Override
    public int hashCode()
    {
        int result = (m_type != null ? m_type.hashCode() : 0);
        // Hashes the same two fields that equals compares, so equal ids always hash alike.
        result = 31 * result + (m_userObject != null ? m_userObject.hashCode() : 0);
        return result;
    }
}
