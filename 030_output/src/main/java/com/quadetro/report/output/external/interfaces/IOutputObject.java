package com.quadetro.report.output.external.interfaces;

/**
 * Generic interface for all objects which are intended to be saved using OutputPicture.Save Method.
 */
public interface IOutputObject {
    /**
     * Return an output path for the object.
     * @return the output path of the object
     * @see IPicture
     */
    public String getOutputPath() ;
}
