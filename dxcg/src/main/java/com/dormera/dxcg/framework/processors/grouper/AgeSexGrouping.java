package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.AgeSexMapping;
import com.dormera.dxcg.domain.grouper.AgeSexMappings;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

/**
 * This class handles age band and sex grouping.
 */
public class AgeSexGrouping implements Processor
{
    /**
     * Replaces the member's age-sex group on the classification result, using the mappings loaded
     * by the factory.
     */
    @Override
    public void process(Exchange exchange) throws Exception
    {
        PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);

        plContext.getClassificationResult().setAgeSexGroup(
                findAgeSexGroupForMember(
                        plContext.getMember(),
                        XmlObjectFactory.getInstance().getAgeSexMappingsInstance().getValue()));
        exchange.getIn().setBody(plContext);
    }

    /**
     * Look up the the Age Sex Group for a given member by checking for a matching age sex mapping
     *
     * @param member          the member object
     * @param ageSexMappings  the AgeSexMappings object
     * @return                int the specific Age Sex Group for the member
     */
    private int findAgeSexGroupForMember(IMember member, AgeSexMappings ageSexMappings)
    {
        if (ageSexMappings != null)
        {
            for (AgeSexMapping ageSexMapping : ageSexMappings.getAgeSexMapping())
            {
                // Mappings are tried in list order and the first match wins. Age must be within
                // the inclusive range and gender must equal the member's sex value. A null OREC
                // old-age flag matches any member. A set flag must equal whether the member's OREC
                // is OLD_AGE, because == binds tighter than ^, so the XOR is false only when both
                // agree.
                if (isInMappingAgeRange(ageSexMapping, member.getAge()) &&
                    ageSexMapping.getGender() == member.getSex().getValue() &&
                    (ageSexMapping.isORECOldAge() == null ||
                    !(ageSexMapping.isORECOldAge() ^ member.getOrec() == IMember.OREC.OLD_AGE)))
                {
                    return ageSexMapping.getAgeSexSeqID();
                }
            }
        }
        // 0 also covers a null mapping set and an empty mapping list.
        return 0; //return 0 if no mapping found
    }

    /**
     * Determine whether an age is in the range of an age sex mapping
     * @param ageSexMapping the Age Sex Mapping object to check
     * @param age the age of the member
     * @return boolean - true if the member age is in the range, false if not
     */
    private boolean isInMappingAgeRange(AgeSexMapping ageSexMapping, final int age)
    {
        // Both bounds are inclusive; low 65 and high 69 accept ages 65 through 69.
        return age >= ageSexMapping.getLowAge() && age <= ageSexMapping.getHighAge();
    }
}
