import android.databinding.tool.*; import android.databinding.tool.writer.JavaFileWriter; import java.io.File;
/** Turns the data binding layouts into plain ones, as the binding compiler does (tags layout/NAME_0, binding_N). */
public class StripLayouts { public static void main(String[] a) throws Exception {
  JavaFileWriter no = new JavaFileWriter() { public void writeToFile(String n, String c) {} public void deleteFile(String n) {} };
  new LayoutXmlProcessor(a[2], no, f -> f, true).processResources(new LayoutXmlProcessor.ResourceInput(
    false, new File(a[0]).getAbsoluteFile(), new File(a[1]).getAbsoluteFile()), false, true); } }
