/*
 * Tests the engine's text layer under Robolectric without the game loop: XML parsing and child
 * lookups, the bitmap font's widths and glyph placement, word wrapping, and saves in the virtual
 * file system. RecordingFont captures each glyph's pen position and advance instead of drawing it,
 * so alignment and wrapping are checked as numbers. Calling start() again in the middle of a test
 * acts as a restart that saved files must survive.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * XML lookups, the bitmap font's measuring and placing, word wrap, and saves that outlive the
 * file system object.
 */
@RunWith(RobolectricTestRunner.class)
public class TextTest{
	/** The comic font, recording each glyph's pen position and advance instead of drawing it. */
	static class RecordingFont extends c_BitmapFont{
		List<float[]> m_pens=new ArrayList<float[]>();
		@Override
		public void p_DrawGlyph(c_Glyph t_glyph,float t_x,float t_y){
			// Subtracting the glyph offsets turns the draw position back into the pen position;
			// each entry holds pen x, pen y and advance.
			m_pens.add(new float[]{t_x-t_glyph.m_XOffset,t_y-t_glyph.m_YOffset,t_glyph.m_XAdvance});
		}
	}

	RecordingFont m_font;

	/**
	 * A host game with an Activity and no view, so assets and saved state are available and the
	 * size comes from the display.
	 */
	void start(){
		Activity t_activity=Robolectric.buildActivity(Activity.class).setup().get();
		new BBGame(t_activity,null);
		bb_.bbInit();
	}
	@Before
	public void setUp(){
		start();
		m_font=new RecordingFont();
		m_font.m_BitmapFont_new("comic.txt",true);
	}
	/**
	 * Each wrapped line is the text between an interval's start and end offsets, so a blank line
	 * shows up as an empty string.
	 */
	static List<String> lines(c_WordWrappedText t_box){
		List<String> t_out=new ArrayList<String>();
		c_Enumerator17 t_e=t_box.m_Lines.m_contents.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_TxtInterval t_i=t_e.p_NextObject();
			t_out.add(t_box.p_Text().substring(t_i.m_InitOffset,t_i.m_EndOffset));
		}
		return t_out;
	}

	@Test
	public void xmlParsesAndFindsChildren(){
		c_XMLDoc t_doc=bb_xml.g_ParseXML("<?xml version=\"1.0\"?>\n<list kind=\"demo\">\n <item id=\"a\">FIRST<n>1</n></item>\n"
			+" <item id='b'>SECOND <n> 2 </n><sub><item>DEEP</item></sub></item>\n <!-- <item>no</item> --><other/>\n</list>\n",null,1);
		assertEquals("demo",t_doc.p_GetAttribute("kind"));
		// There are two direct item children, and three items once the nested one is counted; the
		// item inside the XML comment counts in neither.
		assertEquals(2,t_doc.p_GetChildren2("item",null,false).p_Count());
		assertEquals(3,t_doc.p_GetDescendants2("item",null,false).p_Count());
		c_XMLNode t_second=t_doc.p_GetChild3("item","@value=SECOND",false);
		assertEquals("b",t_second.p_GetAttribute("id"));
		// The child's text " 2 " comes back trimmed.
		assertEquals("2",t_second.p_GetChild2("n",false).p_value());
		assertEquals("FIRST",t_doc.p_GetChild3("item","@id=a",false).p_value());
		assertEquals("FIRST",t_doc.p_GetChild2("item",false).p_value());
		// DEEP is a grandchild: found only by a recursive lookup
		assertEquals("",t_second.p_GetChild2("item",false).p_value());
		assertEquals("DEEP",t_second.p_GetChild2("item",true).p_value());
		// a missing child is an empty node, not null
		c_XMLNode t_missing=t_doc.p_GetChild2("nothing",false);
		assertEquals("",t_missing.p_GetChild2("n",false).p_value());
		assertEquals(0,t_missing.p_GetChildren2("n",null,false).p_Count());
		// An unclosed element or an empty input gives null instead of a document.
		assertNull(bb_xml.g_ParseXML("<a><b></a>",null,1));
		assertNull(bb_xml.g_ParseXML("",null,1));
	}

	@Test
	public void fontMeasuresAndAligns(){
		assertEquals(26,m_font.p_GetFontHeight());
		float t_ab=m_font.p_GetTxtWidth2("AB");
		// Zero tolerance: the width of AB is exactly the width of A plus the width of B.
		assertEquals(m_font.p_GetTxtWidth2("A")+m_font.p_GetTxtWidth2("B"),t_ab,0.0f);
		// A multi-line string measures as its widest line, here AB.
		assertEquals(t_ab,m_font.p_GetTxtWidth2("A\nAB\nB"),0.0f);
		assertEquals(0.0f,m_font.p_GetTxtWidth2(""),0.0f);
		assertTrue(m_font.p_GetTxtWidth2("Tap with 2 fingers to view help for this screen.")<620.0f);

		m_font.p_DrawText3("AB",300.0f,50.0f,3);
		float[] t_last=m_font.m_pens.get(1);
		// Alignment 3 right-aligns: the last glyph's pen plus its advance lands on x=300.
		assertEquals(300.0f,t_last[0]+t_last[2],0.001f);
		m_font.m_pens.clear();
		m_font.p_DrawText3("AB",300.0f,50.0f,2);
		// Alignment 2 centres: the first pen sits half the text's width left of x, at 300 -
		// width/2.
		assertEquals(300.0f-t_ab/2.0f,m_font.m_pens.get(0)[0],0.001f);
		m_font.m_pens.clear();
		m_font.p_DrawText2("A\nB",10.0f,50.0f);
		assertEquals(10.0f,m_font.m_pens.get(1)[0],0.001f);
		assertEquals(50.0f,m_font.m_pens.get(0)[1],0.001f);
		// A newline returns to x=10 and moves down one font height: 50+26=76.
		assertEquals(76.0f,m_font.m_pens.get(1)[1],0.001f);
	}

	@Test
	public void textWrapsAtWidthAndLineBreaks(){
		c_WordWrappedText t_box=new c_WordWrappedText().m_WordWrappedText_new();
		t_box.p_Text2("word word word word word word word\n\nend");
		t_box.p_Width2((int)m_font.p_GetTxtWidth2("word word word"));
		assertEquals(0,t_box.p_WrappedTextHeight());
		t_box.p_Font2(m_font);
		// Three words fit on each line at this width, and the double newline leaves an empty line,
		// giving five lines of 26, or 130 pixels.
		assertEquals(Arrays.asList("word word word","word word word","word","","end"),lines(t_box));
		assertEquals(5*26,t_box.p_WrappedTextHeight());

		t_box.p_Width2((int)m_font.p_GetTxtWidth2("abcde"));
		t_box.p_Text2("abcdefghij");
		// A word longer than the width is broken after five characters.
		assertEquals(Arrays.asList("abcde","fghij"),lines(t_box));
		t_box.p_Draw2(20.0f,100.0f,1);
		// Pen entry 5 is f, the first glyph of the second line: left edge 20, y 100+26.
		assertEquals(20.0f,m_font.m_pens.get(5)[0],0.001f);
		assertEquals(126.0f,m_font.m_pens.get(5)[1],0.001f);
	}

	@Test
	public void saveOutlivesTheFileSystem(){
		c_VirtualFileSystem t_fs=c_VirtualFileSystem.m_Create("data");
		assertNull(t_fs.p_ReadFile("save.dat"));
		c_VirtualFileStream t_out=t_fs.p_WriteFile("save.dat");
		t_out.p_WriteFloat(1.15f);
		t_out.p_WriteString("");
		t_out.p_WriteString("a,b c\\n\nx");
		t_out.p_WriteInt(-7);
		t_out.p_WriteBool(true);
		t_out.p_WriteBool(false);
		t_fs.p_WriteFile("gone.dat").p_WriteInt(1);
		// The file already reads back while its writer is still open, and the float reads first as
		// the text 1.15.
		assertEquals("1.15",t_fs.p_ReadFile("save.dat").p_ReadString());
		t_fs.p_DeleteFile("gone.dat");
		t_fs.p_SaveAll();

		// A new host game; the files kept by p_SaveAll must come back through a new file system of
		// the same name, minus the deleted one.
		start();
		c_VirtualFileSystem t_again=c_VirtualFileSystem.m_Create("data");
		assertFalse(t_again.p_FileExists("gone.dat"));
		c_VirtualFileStream t_in=t_again.p_ReadFile("save.dat");
		assertEquals(1.15f,t_in.p_ReadFloat(),0.0f);
		assertEquals("",t_in.p_ReadString());
		assertEquals("a,b c\\n\nx",t_in.p_ReadString());
		assertEquals(-7,t_in.p_ReadInt());
		assertTrue(t_in.p_ReadBool());
		assertFalse(t_in.p_ReadBool());
		assertTrue(t_in.p_AtEOF());
		// A read past the end gives 0 rather than failing.
		assertEquals(0,t_in.p_ReadInt());
		// Files belong only to the named file system.
		assertFalse(c_VirtualFileSystem.m_Create("other").p_FileExists("save.dat"));
	}
}
