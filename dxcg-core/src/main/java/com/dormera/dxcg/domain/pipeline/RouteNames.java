/*
 * Names four routes as string constants: invalid member, diagnosis and pharmacy records, and
 * intermediate output. The private constructor blocks instantiation.
 */
package com.dormera.dxcg.domain.pipeline;

public final class RouteNames {
    private RouteNames() {}

    //Route Names
    public static final String INVALID_MEMBER_ROUTE = "invalidMemberRoute";
    public static final String INVALID_DIAGNOSIS_ROUTE = "invalidDiagnosisRoute";
    public static final String INVALID_PHARMACY_ROUTE = "invalidPharmacyRoute";
    public static final String INTERMEDIATE_OUTPUT_ROUTE = "intermediateOutputRoute";


}
