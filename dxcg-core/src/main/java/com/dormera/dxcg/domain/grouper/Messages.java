package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A message table (errors, warnings or information): each Message holds its code as an attribute
 * and its text, with {0}..{4} placeholders, as content. The root is bound to this class itself,
 * not through ObjectFactory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "message"
})
@XmlRootElement(name = "Messages")
public class Messages {

    @XmlElement(name = "Message")
    protected List<Messages.Message> message;

    public List<Messages.Message> getMessage() {
        if (message == null) {
            message = new ArrayList<Messages.Message>();
        }
        return this.message;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Message {

        @XmlAttribute(name = "Code", required = true)
        protected int code;
        @XmlValue
        protected String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
