// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.types.BXmlType;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * An xml value: a sequence of items (elements, comments, processing instructions, text), held as the
 * nodes the JDK's XML parser gives, and printed back as XML text.
 */
public class XmlValue implements BRefValue {
    private final List<Node> items;

    private XmlValue(List<Node> items) {
        this.items = items;
    }

    /**
     * Parses XML text: a document (its doctype and XML declaration are not kept), or else a sequence
     * of items such as an external parsed entity holds. Malformed text gives an error value.
     */
    public static XmlValue parse(String text) {
        List<Node> items = new ArrayList<>();
        try {
            for (Node node : children(newBuilder().parse(new InputSource(new StringReader(text))))) {
                if (node.getNodeType() != Node.DOCUMENT_TYPE_NODE) {
                    items.add(node);
                }
            }
            return new XmlValue(items);
        } catch (SAXException e) {
            String fragment = text.replaceFirst("^\uFEFF?\\s*<\\?xml\\s[^?]*\\?>", "");
            try {
                Document wrapped = newBuilder().parse(new InputSource(new StringReader("<x>" + fragment + "</x>")));
                items.addAll(children(wrapped.getDocumentElement()));
                return new XmlValue(items);
            } catch (SAXException | IOException ignored) {
                throw new ErrorValue(StringUtils.fromString("failed to parse xml: " + e.getMessage()));
            }
        } catch (IOException e) {
            throw new ErrorValue(StringUtils.fromString("failed to parse xml: " + e.getMessage()));
        }
    }

    /**
     * The name of the first element of the sequence, as written (with its prefix); empty when it has
     * no element.
     */
    public String getElementName() {
        for (Node node : items) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                return node.getNodeName();
            }
        }
        return "";
    }

    @Override
    public Type getType() {
        // This stub gives the same fixed xml type for every value, whatever items it holds; in the
        // language runtime an xml value reports its own type, such as the element type for an
        // element item.
        return new BXmlType(PredefinedTypes.TYPE_ANY, false);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Node node : items) {
            print(node, text);
        }
        return text.toString();
    }

    private static DocumentBuilder newBuilder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setCoalescing(true);
            factory.setExpandEntityReferences(true);
            // a doctype's external DTD is not fetched
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            builder.setErrorHandler(new ErrorHandler() {
                @Override
                public void warning(SAXParseException e) {
                }

                @Override
                public void error(SAXParseException e) throws SAXException {
                    throw e;
                }

                @Override
                public void fatalError(SAXParseException e) throws SAXException {
                    throw e;
                }
            });
            return builder;
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Node> children(Node parent) {
        List<Node> children = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            children.add(nodes.item(i));
        }
        return children;
    }

    private static void print(Node node, StringBuilder text) {
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                text.append('<').append(node.getNodeName());
                NamedNodeMap attributes = node.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    Node attribute = attributes.item(i);
                    text.append(' ').append(attribute.getNodeName()).append("=\"")
                            .append(escape(attribute.getNodeValue(), true)).append('"');
                }
                if (!node.hasChildNodes()) {
                    text.append("/>");
                    return;
                }
                text.append('>');
                for (Node child : children(node)) {
                    print(child, text);
                }
                text.append("</").append(node.getNodeName()).append('>');
                return;
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                text.append(escape(node.getNodeValue(), false));
                return;
            case Node.COMMENT_NODE:
                text.append("<!--").append(node.getNodeValue()).append("-->");
                return;
            case Node.PROCESSING_INSTRUCTION_NODE:
                text.append("<?").append(node.getNodeName());
                if (!node.getNodeValue().isEmpty()) {
                    text.append(' ').append(node.getNodeValue());
                }
                text.append("?>");
                return;
            default:
                for (Node child : children(node)) {
                    print(child, text);
                }
        }
    }

    private static String escape(String value, boolean attribute) {
        StringBuilder escaped = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append(attribute ? "&quot;" : "\"");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
