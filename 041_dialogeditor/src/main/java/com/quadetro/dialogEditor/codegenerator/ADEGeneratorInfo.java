package com.quadetro.dialogEditor.codegenerator;

/**
 * What the last code generation wrote, one line per generated file; shared by the generator and
 * its caller.
 */
public final class ADEGeneratorInfo
{
    private static final ADEGeneratorInfo INSTANCE = new ADEGeneratorInfo();

    private final StringBuilder m_info = new StringBuilder();

    private ADEGeneratorInfo()
    {
    }

    public static ADEGeneratorInfo getInstance()
    {
        return INSTANCE;
    }

    public synchronized void addInfo(String line)
    {
        m_info.append(line).append('\n');
    }

    public synchronized StringBuilder getInfo()
    {
        return new StringBuilder(m_info);
    }

    public synchronized void clear()
    {
        m_info.setLength(0);
    }
}
