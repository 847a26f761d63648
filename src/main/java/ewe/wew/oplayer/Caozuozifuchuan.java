/*
 * Static helpers for cutting a file suffix or a file name out of a string.
 */
package ewe.wew.oplayer;

public class Caozuozifuchuan {
	//获取文件格式
		public static String getzifuchuanname(String name){
			String geshibianli="";
			if (name != null) {  
                // The last dot wins: "a.b.mp4" gives ".mp4", and a name with no dot or a null name
                // gives "".
                int typeIndex = name.lastIndexOf(".");  
                if (typeIndex >= 0) {
                    geshibianli=name.substring(typeIndex);  
                }
            }
			return geshibianli;
		}
		public static String getzifuchuan(String path){
			//去掉路径，保留文件名
			int fileIndex = path.lastIndexOf("/");  
			// With no slash, lastIndexOf gives -1 and the whole string is returned.
			return path.substring(fileIndex+1);
		}
}
