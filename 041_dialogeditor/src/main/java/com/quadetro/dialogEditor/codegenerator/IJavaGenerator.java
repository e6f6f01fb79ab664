package com.quadetro.dialogEditor.codegenerator;

/**
 * Generates the Java classes of a dialog from its dialog file.
 */
public interface IJavaGenerator
{
    /**
     * Reads the dialog file and writes the classes beside it; what was written is recorded in
     * ADEGeneratorInfo.
     */
    void generate(String dialogFilePath) throws Exception;
}
