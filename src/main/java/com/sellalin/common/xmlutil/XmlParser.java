/*
 * Wraps a SAX XMLReader and forwards its document, element, prefix-mapping and character events to
 * a single ElementHandler, which dispatches them down its tree of sub handlers. The constructor
 * builds the reader with external entities turned off and registers this object as the content
 * handler. setElementHandler must be called before parse, because each forwarding method uses the
 * handler field without a null check.
 */
package com.sellalin.common.xmlutil;

import android.util.Log;

import java.io.Reader;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX based parser that forwards parsing events to an {@link ElementHandler}.
 *
 * The SAX API defines four kinds of handlers: EntityResolver, DTDHandler,
 * ContentHandler and ErrorHandler. The class org.xml.sax.helpers.DefaultHandler
 * implements all four of these interfaces, so that subclasses can override only
 * the methods they need.
 */

public class XmlParser extends DefaultHandler {

	SAXParser saxParser = null; 
	XMLReader xmlReader = null;
	
	/**
	 * Root of the handler tree; it is null until setElementHandler is called.
	 */
	ElementHandler mElementHandler = null;
	
	public XmlParser() throws ParserConfigurationException, SAXException, FactoryConfigurationError  {
		
		SAXParserFactory saxParserfactory = SAXParserFactory.newInstance();
		saxParser = saxParserfactory.newSAXParser();
		xmlReader = saxParser.getXMLReader();
		// Do not resolve external entities
		xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Only the content handler is registered, so events reach this object through the
		// ContentHandler methods below.
		xmlReader.setContentHandler(this);

	}
	/**
	 * Wraps the character stream in an InputSource. SAX parsing is synchronous, so every callback
	 * runs on the calling thread before this returns.
	 */
	public void parse(Reader reader) throws Exception {
		xmlReader.parse(new InputSource(reader));
	}
	public void parse(InputSource inputSource) throws Exception {
		xmlReader.parse(inputSource);
	}
	public void setElementHandler(ElementHandler elementHandler) {
		mElementHandler = elementHandler;
	}
	//============ DefaultHandler handlers =================
	public void startDocument () throws SAXException {
		mElementHandler.startDocument();
	}
	public void endDocument () throws SAXException {
		mElementHandler.endDocument();
	}
	public void startElement (String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
		// The handler's boolean result is ignored here, because the handler tracks its own active
		// state and nesting depth.
		mElementHandler.startElement(namespaceURI, localName, qName, attributes);
	}
	public void endElement (String namespaceURI, String localName, String qName) throws SAXException {
		// Each end tag is forwarded, and the handler decides from its depth whether the tag closes
		// its own element.
		mElementHandler.endElement(namespaceURI, localName, qName);
	}
	public void startPrefixMapping(String prefix, String namespaceURI) throws SAXException {
		mElementHandler.startPrefixMapping(prefix, namespaceURI);
	}
	public void endPrefixMapping(String prefix) throws SAXException {
		mElementHandler.endPrefixMapping(prefix);
	}
	public void warning(SAXParseException e) throws SAXException {
		Log.e("XmlParser", "warning", e);
	}
	public void error(SAXParseException e) throws SAXException {
		Log.e("XmlParser", "error", e);
	}
	
	@Override
	public void notationDecl(String name, String publicId, String systemId)
			throws SAXException {
	}
	public void unparsedEntityDecl(String name, String publicId,
			String systemId, String notationName) throws SAXException {
	}
	public void characters(char ch[], int start, int length)
			throws SAXException {
		// SAX may split one text node across several calls, so ElementHandler appends each chunk
		// to its buffer instead of replacing it.
		mElementHandler.characters(ch, start, length);
	}
	/**
	 * Whitespace that the parser reports as ignorable is discarded, so it never reaches the
	 * character data buffer.
	 */
	@Override
	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
	}
	public void fatalError(SAXParseException e) throws SAXException {
		super.fatalError(e);
		Log.e("XmlParser", "fatalError", e);
	}
	
	@Override
	public void processingInstruction(String target, String data)
			throws SAXException {
	}
}
