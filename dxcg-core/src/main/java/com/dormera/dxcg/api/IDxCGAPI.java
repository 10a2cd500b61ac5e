package com.dormera.dxcg.api;

import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.output.IClassificationResult;
import com.dormera.dxcg.domain.output.IResult;

/**
 * Public API for DxCG processing. The int returns are error codes, where 0 means success.
 * initialize sets up the processing context and takes the model file path, plus an optional
 * IProcessingStatus that receives progress and status updates. Run it before processMembers.
 * cancelProcess stops the running process and reports failure as false instead of throwing.
 */
public interface IDxCGAPI
{
    /**
     * Cancel the current running process
     * 
     * @return true if the process was stopped, false otherwise
     */
    boolean cancelProcess();

    /**
     * Initialize the DxCG API
     * 
     * @param filePath
     *            : Model file path
     * @return ErrorCode
     */
    int initialize(String filePath);

    /**
     * Initialize the DxCG API
     * 
     * @param filePath
     *            : Model file path
     * @param processingStatus
     *            : IProcessingStatus instance, used for reporting purpose
     * @return ErrorCode
     */
    int initialize(String filePath, IProcessingStatus processingStatus);

    /**
     * This method processes single member data against given configuration
     * 
     * @param config
     * @param member
     * @return IResult
     */
    IResult processMember(IConfig config, IMember member);

    /**
     * This method processes single member data against given model configuration
     * file
     * 
     * @param filePath
     * @param member
     * @return IResult
     */
    IResult processMember(String filePath, IMember member);

    /**
     * This method processes given configuration against the input files
     * 
     * @param config
     * 
     * @return ErrorCode : 0 represents success
     */
    int processMembers(IConfig config);

    /**
     * This method processes given model file against the input files
     * 
     * @param filePath
     *            : model file path
     * @return ErrorCode : 0 represents success
     */
    int processMembers(String filePath);

    /**
     * This method processes single member data against given configuration
     * 
     * @param filePath
     * @param member
     * @return IClassificationResult
     */
    IClassificationResult getClassifications(String filePath, IMember member);

    /**
     * This method processes single member data against given configuration
     * 
     * @param config
     * @param member
     * @return IClassificationResult
     */
    IClassificationResult getClassifications(IConfig config, IMember member);

}
