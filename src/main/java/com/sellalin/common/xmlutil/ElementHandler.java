package com.sellalin.common.xmlutil;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handles one named element of a SAX stream. While active it passes nested events to at most one
 * sub handler at a time, so handlers form a tree that matches the document's nesting.
 */
public class ElementHandler {
	
	/***
	 * Full date and time format (yyyy-MM-dd HH:mm:ss)
	 */
	private static SimpleDateFormat mFullDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	/**
	 * Used only for the 25-character dates in parseDateString. All formatters are static and
	 * shared by every handler. SimpleDateFormat keeps parse state, so only one thread should parse
	 * at a time.
	 */
	private static SimpleDateFormat mIsoDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz", Locale.getDefault());
	/***
	 * Basic date format (yyyy-MM-dd)
	 */
	private static SimpleDateFormat mBasicDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	/***
	 * Time format (HH:mm)
	 */
	private static SimpleDateFormat mTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
	private Attributes mAttributes;
	/***
	 * List of potential sub handles
	 */
	private List<ElementHandler> mElementHandlerList = null;
	/**
	 * Name of this element 
	 */
	private String mElementName;
	/**
	 * Active state
	 */
	protected boolean mActive = false;
	/**
	 * Current depth of the element being processed
	 */
	private int mDepth = 0;
	/**
	 * Selected sub element; -1 = inactive
	 */
	private int mSelectedHandler = -1;
	/**
	 * Character data buffer
	 */
	private StringBuffer mStringBuffer = new StringBuffer();
	
	/**
	 * Constructor 
	 * @param elementName Name of this element
	 */
	public ElementHandler(String elementName) {
		mElementName = elementName;
		mElementHandlerList = new ArrayList<ElementHandler>();
	}
	
	/***
	 * Get the element name 
	 * @return Name of this element
	 */
	public final String getElementName() {
		return mElementName;
	}
	
	/**
	 * Get the active state
	 * @return True if active, false otherwise 
	 */
	public final boolean getActive() {
		return mActive;
	}
	
	public final Attributes getAttributes() {
		return mAttributes;
	}
	
	public final String getCharacterData() {
		return mStringBuffer.toString();
	}

	/**
	 * Add an element handler
	 * @param elementHandlerMember
	 * 					Instance of element handler
	 */
	public void addSubElementHandler(ElementHandler elementHandlerMember) {
		mElementHandlerList.add(elementHandlerMember);
	}

	/****
	 * Occurs when entering document
	 * @throws SAXException
	 */
	final protected void startDocument() throws SAXException {
		Log.d("ElementHandler", "startDocument() "+ mElementName);
		handleStartDocument();
	}

	/****
	 * Occurs when exiting document
	 * @throws SAXException
	 */
	final protected void endDocument() throws SAXException {
		Log.d("ElementHandler", "endDocument() "+ mElementName);
		handleEndDocument();
	}

	/**
	 * Occurs when entering an XML/HTML element
	 * @param namespaceURI
	 * @param localName
	 * @param qName
	 * @param attributes
	 */
	final protected boolean startElement(String namespaceURI, String localName,
			String qName, Attributes attributes) throws SAXException {
		// While inactive, only this element's own name activates it. Anything else returns false,
		// so the parent can offer the element to its next sub handler.
		if(!mActive) {
			if (mElementName.equals(localName)) {
				mActive = true;
				mDepth = 0;
				// Save attributes
				mAttributes = attributes;
				// Reset characterData
				mStringBuffer.setLength(0);
				handleStartElement();
				return true;
			}
		} else {
			// Only get to here if handler active and processing an element
			mDepth++;
			// Once a sub handler has claimed a child, every nested event goes to it until its
			// endElement returns true.
			if(mSelectedHandler >= 0) {
				// Delegate to the selected handler
				return mElementHandlerList.get(mSelectedHandler).startElement(namespaceURI, localName, qName, attributes);
			} else {
				// Need to find a start handler
				for(int counter = 0; counter < mElementHandlerList.size(); counter++) {
					// The first matching sub handler in list order wins. A child that no sub
					// handler claims returns false, and its text is collected into this handler's
					// buffer.
					if(mElementHandlerList.get(counter).startElement(namespaceURI, localName, qName, attributes)) {
						mSelectedHandler = counter;
						return true;						
					}
				}
			}
		}
		return false;
	}

	/**
	 * Occurs when exiting an XML/HTML element
	 * @param namespaceURI
	 * @param localName
	 * @param qName
	 */
	final protected boolean endElement(String namespaceURI, String localName,
			String qName) throws SAXException {
		if (mActive) {
			boolean nested = mDepth > 0;
			if(nested) {
				mDepth--;
			}
			// The selection is cleared only when the sub handler reports that its own element has
			// closed.
			if(mSelectedHandler >= 0) {
				if(mElementHandlerList.get(mSelectedHandler).endElement(namespaceURI, localName, qName)) {
					mSelectedHandler = -1;
				}
			} else if (!nested && mElementName.equals(localName)) {
				// handleCharacterData runs only for non-empty text and always before
				// handleEndElement.
				if(this.getCharacterData().length() > 0) {
					handleCharacterData(getCharacterData());
				}
				handleEndElement();
				mActive = false;
				return true;
			}
		}
		return false;
	}

	final protected void startPrefixMapping(String prefix, String uri)
			throws SAXException {
	}

	final protected void endPrefixMapping(String prefix) throws SAXException {
	}

	/**
	 * The third argument is a length, the way SAX passes it, not an end index.
	 */
	final protected void characters(char[] chars, int start, int end)
			throws SAXException {
		if (mActive) {
			if(mSelectedHandler >= 0) {
				mElementHandlerList.get(mSelectedHandler).characters(chars, start, end);
			} else {
				// SAX may deliver one text run in several calls, so the text is appended rather
				// than replaced.
				mStringBuffer.append(chars, start, end);
			}
		}
	}

	/**
	 * Looks up attributes with an empty namespace URI. It needs attributes saved by startElement
	 * and returns null when the attribute is absent.
	 */
	protected final String getStringAttribute(String name) {
		int index = getAttributes().getIndex("", name);
		String result = null;
		if (index >= 0) {
			result = getAttributes().getValue(index);
		}
		return result;
	}

	protected final Integer getIntegerAttribute(String name) {
		Integer result = null;
		int index = getAttributes().getIndex("", name);
		if (index >= 0) {
			try {
				// A value that is not a number gives null, the same as a missing attribute.
				result = Integer.parseInt(getAttributes().getValue(index));
			} catch (NumberFormatException nfe) {
			}
		}
		return result;
	}

	protected final Long getLongAttribute(String name) {
		Long result = null;
		int index = getAttributes().getIndex("", name);
		if (index >= 0) {
			try {
				result = Long.parseLong(getAttributes().getValue(index));
			} catch (NumberFormatException nfe) {
			}
		}
		return result;
	}

	protected final Double getDoubleAttribute(String name) {
		Double result = null;
		int index = getAttributes().getIndex("", name);
		if (index >= 0) {
			try {
				result = Double.parseDouble(getAttributes().getValue(index));
			} catch (NumberFormatException nfe) {
			}
		}
		return result;
	}

	protected final Boolean getBooleanAttribute(String name) {
		int index = getAttributes().getIndex("", name);
		Boolean result = null;
		if (index >= 0) {
			// Any value other than "true", ignoring case, gives false. A missing attribute gives
			// null.
			result = Boolean.parseBoolean(getAttributes().getValue(index));
		}
		return result;
	}

	/**
	 * Tries HH:mm first, so "14:30" gives 14:30 on the first day of the epoch. If that fails it
	 * falls back to the date formats.
	 */
	protected final Date getTimeAttribute(String name){
		int index = getAttributes().getIndex("", name);
		Date result = null;
		if (index >= 0) {
			String dateString = getAttributes().getValue(index);
			try {
				result = mTimeFormatter.parse(dateString);
			} catch (ParseException e) {
				result = getDateAttribute(name);
			}
		}
		return result;
	}
			
	/**
	 * @param name Attribute name
	 * @return Parsed date, or null if the attribute is missing or unparseable
	 */
	protected final Date getDateAttribute(String name) {
		int index = getAttributes().getIndex("", name);
		Date result = null;
		if (index >= 0) {
			String dateString = getAttributes().getValue(index);
			result = parseDateString(dateString);
		}
		return result;
	}

	/**
	 * Exactly 25 characters selects the zone-suffixed form: "2012-05-01T10:00:00+01:00" is 10 + 1
	 * + 8 + 6 characters. Other lengths try the full format, then the date-only format, then whole
	 * seconds since the epoch, so "1700000000" becomes 1700000000000 ms.
	 */
	protected final Date parseDateString(String dateString) {
		Date result = null;
		if(dateString.length() != 25) {
			 try {
				 result = mFullDateFormatter.parse(dateString);
			} catch (ParseException e) {
				try {
					result = mBasicDateFormatter.parse(dateString);		
				} catch (ParseException e2) {
					// Try to interpret as seconds since the epoch
					try {
						Long dateLong = Long.parseLong(dateString);
						result = new Date();
						result.setTime(dateLong*1000);
					} catch (NumberFormatException e3) {
						Log.e("ElementHandler", "parseDateString() unable to parse date ["+dateString+"]");
					}
				}
			}
		} else {
			// Replace the separator between date and time
			// with a space before parsing.
			StringBuffer dateBuffer = new StringBuffer();
			dateBuffer.append(dateString.substring(0, 10))
					.append(" ").append(dateString.substring(11, 25));
			try {
				result = mIsoDateFormatter.parse(dateBuffer.toString());
			} catch (ParseException pE) {
				Log.e("ElementHandler", "getDateAttribute: " + dateString,
						pE);
			} 
		}
		return result;
	}


	/**
	 * Tidy up common character data oddities to make nicer to read
	 * @param rawText
	 * 			Raw non cleaned text
	 * @return Cleaned up text
	 */
	protected final static String getCleanText(String rawText) {
		// Example: "\n Hello   world" becomes "Hello world". Trailing whitespace is kept.
		return rawText.replaceAll("\n", " ")
		// Get rid of leading whitespace
		.replaceAll("^\\s+", "")
		// Collapse runs of whitespace between words
		.replaceAll("\\b\\s{2,}\\b", " ")
		// Remove carriage return
		.replaceAll("\r", "");
	}

	public void handleCharacterData(String character_data) throws SAXException {
		// Subclasses to override this
	}
	
	public void handleStartDocument() throws SAXException {
		// Subclasses to override this
	}

	public void handleEndDocument() throws SAXException {
		// Subclasses to override this
	}

	public void handleStartElement() throws SAXException {
		// Subclasses to override this
	}

	public void handleEndElement() throws SAXException {
		// Subclasses to override this
	}

}
