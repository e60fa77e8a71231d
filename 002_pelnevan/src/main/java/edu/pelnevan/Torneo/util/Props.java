/*
 * Keeps properties under lowercase keys so that lookups ignore case. mergeArgs copies another
 * Props and then lays command-line arguments over it. Each getter lowercases its key before the
 * lookup. The typed getters fall back to the default when the key is absent or its value cannot be
 * converted.
 */
package edu.pelnevan.Torneo.util;

import java.util.Enumeration;
import java.util.Properties;

public class Props extends Properties
{
    public void mergeArgs(Props temp, String args[]) {
        // pasamos todas las claves a minusculas
        for (Enumeration e = temp.keys();e.hasMoreElements();) {
            String key = (String) e.nextElement();
            // Copied before the arguments are processed, so a command-line argument with the same
            // lowercased key overrides the copied value.
            put(key.toLowerCase(),temp.get(key)); 
        }

        for (int i=0;i<args.length;i++) {
            // An empty argument makes charAt(0) throw; the exception is swallowed and the argument
            // skipped.
            try {
                String arg = args[i].trim();

                // Only one leading '-' or '/' is removed, so "--x" becomes "-x".
                if ((arg.charAt(0) == '-') || (arg.charAt(0) == '/'))
                    arg = arg.substring(1);

                // The split is at the first '='; "-Port= 80" stores key "port" with value "80",
                // but the key part is not trimmed.
                int index = arg.indexOf('=');

                if (index != -1) {

                    String attr = arg.substring(0,index);
                    String value = arg.substring(index+1).trim();

                    put (attr.toLowerCase(), value);     
                } else {
                    // A bare flag such as "-debug" is stored with an empty value.
                    put (arg.toLowerCase(), ""); 
                }
            } catch (Exception exc) {
            }
        }
    }

    public String getProperty(String s,String defaultValue) {
        // Only the lookup key is lowercased, so entries loaded through inherited methods with
        // uppercase keys are not found here.
        return super.getProperty(s.toLowerCase(), defaultValue);
    }

    public int getIntProperty(String s,int defaultValue) {
       try {
           s = s.toLowerCase(); 
           // A non-numeric value such as "abc" makes parseInt throw, which is caught, and the
           // default is returned.
           if (containsKey(s))
               return Integer.parseInt((String)get(s));
           else
               return defaultValue;
       } catch (Throwable t) {
               return defaultValue;
       }
    }

    public boolean getBooleanProperty(String s,boolean defaultValue) {
       try {
           s = s.toLowerCase();
           // A present key that is not "true" in any case gives false, so the flag "-debug",
           // stored as "", reads as false.
           if (containsKey(s))
               return ((String) get(s)).equalsIgnoreCase("true");
           else
               return defaultValue;
       } catch (Throwable t) {
               return defaultValue;
       }
    }

    public long getLongProperty(String s,long defaultValue) {
       try {
          s = s.toLowerCase();
          // Values outside the long range, or not numeric, fall back to defaultValue.
          if (containsKey(s))
              return Long.parseLong((String)get(s));
          else
              return defaultValue;
       } catch (Throwable t) {
              return defaultValue;
       }
    }
}
