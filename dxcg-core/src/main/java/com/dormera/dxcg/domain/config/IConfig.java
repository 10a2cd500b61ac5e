package com.dormera.dxcg.domain.config;

/**
 * Configuration used by processors to run the processing
 *
 */
public interface IConfig extends IConfigOptions, IConfigMember, IConfigDiagnosis, IConfigPharmacy, IConfigFileIO, IConfigReport, IConfigOutput, IConfigModels
{
}
