package com.quadetro.age;

/**
 * Object ID reference; toString gives the string it was made from.
 */
public final class AARISOIDRef implements IARISOIDRef
{
    private static final long serialVersionUID = 1L;

    private final String m_oid;

    private AARISOIDRef(String oid)
    {
        m_oid = oid;
    }

    /**
     * @throws IllegalArgumentException when the text is null or blank
     */
    public static AARISOIDRef valueOf(String oid)
    {
        if (oid == null || oid.trim().length() == 0)
        {
            throw new IllegalArgumentException("empty object ID");
        }
        return new AARISOIDRef(oid.trim());
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof AARISOIDRef && m_oid.equals(((AARISOIDRef) obj).m_oid);
    }

    @Override
    public int hashCode()
    {
        return m_oid.hashCode();
    }

    @Override
    public String toString()
    {
        return m_oid;
    }
}
