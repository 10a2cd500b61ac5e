package com.dormera.dxcg.framework.typeconverters;

import com.dormera.dxcg.domain.pipeline.PipelineContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.camel.Converter;
import org.apache.camel.TypeConverters;

/**
 * Lets a file endpoint write a PipelineContext body: the file gets the text aggregated in its
 * output, in UTF-8 like the input files. Camel picks the bean up as a TypeConverters bean.
 */
public class PipelineContextToOutputFile implements TypeConverters {

    @Converter
    public InputStream toInputStream(PipelineContext plContext) {
        return new ByteArrayInputStream(plContext.getOutput().toString().getBytes(StandardCharsets.UTF_8));
    }
}
