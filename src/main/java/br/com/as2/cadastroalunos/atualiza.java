/*
 * Maintenance routines for the app's shared SQLite database, which starter holds: a timestamped
 * backup, applying a versioned upgrade script from the assets, and wiping the data tables. The
 * upgrade runs each line of atualiza_vN.sql on starter._database and logs any failure without
 * stopping. It then hands the same version to dbutils, while _db is only passed on there. The wipe
 * runs as a resumable sub whose state machine logs on developer devices, then clears every listed
 * table in one pass and completes with true.
 */
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * Static code module: every method is static.
 */
public class atualiza {
    private static atualiza mostCurrent = new atualiza();
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public historico _historico = null;
    public funcoes _funcoes = null;
    public listaprofessores _listaprofessores = null;
    public listacursos _listacursos = null;
    public listaturmas _listaturmas = null;
    public actchooseimage _actchooseimage = null;
    public assinatura3 _assinatura3 = null;
    public backup _backup = null;
    public calendario _calendario = null;
    public camera1 _camera1 = null;
    public cholidays _cholidays = null;
    public dbutils _dbutils = null;
    public display _display = null;
    public editcad _editcad = null;
    public editturma _editturma = null;
    public exportar _exportar = null;
    public firebasemessaging _firebasemessaging = null;
    public importar _importar = null;
    public importarcontatos _importarcontatos = null;
    public listagem _listagem = null;
    public msgerro _msgerro = null;
    public opcoes _opcoes = null;
    public receiverjobs _receiverjobs = null;
    public relataniv _relataniv = null;
    public relatorio _relatorio = null;
    public restaura _restaura = null;
    public scalexy _scalexy = null;
    public statemanager _statemanager = null;
    public sticker1 _sticker1 = null;
    public sticker2 _sticker2 = null;
    public themecolors _themecolors = null;
    public transfere _transfere = null;
    public utils _utils = null;
    public b4xcollections _b4xcollections = null;
    public b4xpages _b4xpages = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    public static Object getObject() {
        // A code module has no instance to expose, so asking for one throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * The sub has no parent and no step that waits, so the whole wipe finishes inside this first
     * resume; the wrapper still lets callers use Wait For on it.
     */
    public static Common.ResumableSubWrapper _apagarbancodados(BA ba) throws Exception {
        ResumableSub_ApagarBancoDados rsub = new ResumableSub_ApagarBancoDados(null, ba);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static String _backup_automatico(BA ba) throws Exception {

        // The start and end logs appear only on devices that funcoes reports as developer devices.
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("628639233", "Backup_Automatico", 0);
        }

        clssqlitebackup cssb = new clssqlitebackup();

        // Backup files are written to the shared directory held by starter's _fp.
        String _dir_backup = starter._fp._sharedDir;

        // Gerar nome único do arquivo com timestamp
        // The date and time formats are process-wide. They are switched only to build the file
        // name and restored right after, so other code keeps formatting in the user's format.
        DateTime.setDateFormat("ddMMyyyy");
        DateTime.setTimeFormat("HHmm");
        String _data = DateTime.Date(DateTime.getNow());
        String _hora = DateTime.Time(DateTime.getNow());

        // ddMMyyyy gives eight digits and HHmm gives four, so the name is cadaluno_ followed by
        // twelve digits in the form DDMMYYYYhhmm.
        String _nome_arquivo = "cadaluno_" + _data + _hora;

        // Restaurar formato padrão
        // This must stay before any later date formatting, or that formatting would use ddMMyyyy
        // and HHmm.
        DateTime.setDateFormat(funcoes._getsystemdatepattern(ba));
        DateTime.setTimeFormat(funcoes._getsystemtimepattern(ba));

        // Inicializar objeto de backup se necessário
        if (Common.Not(cssb.IsInitialized())) {
            // cssb is created just above, so this branch runs on each call. It uses the process BA
            // when there is one, the database and path from starter, and the shared directory as
            // the target; true and 5 are passed through as given.
            cssb._initialize(
                    ba.processBA == null ? ba : ba.processBA,
                    starter._dbpath,
                    starter._database,
                    starter._dbpath,
                    starter._dbname,
                    _dir_backup,
                    true,
                    5);
        }

        // Configurar e executar backup
        cssb._setautobackupenabled(false);
        // Auto-backup is switched off first, then createautobackup and a backup under the
        // timestamped name with an empty second argument run in that order.
        cssb._createautobackup();
        cssb._createbackup(_nome_arquivo, "");

        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("628639269", "FIM Backup_Automatico", 0);
        }

        // The sub has no real result, so it returns the empty string.
        return "";
    }

    public static String _updatedatabase(BA ba, SQL _db, int _ver) throws Exception {
        List li_update = new List();
        // The version picks the asset, so _ver 7 reads atualiza_v7.sql. ReadList makes one item
        // per text line, so each statement must fit on a single line of the file.
        li_update = Common.File.ReadList(Common.File.getDirAssets(), "atualiza_v" + BA.NumberToString(_ver) + ".sql");

        BA.IterableList group2 = li_update;
        int groupLen2 = group2.getSize();

        for (int index2 = 0; index2 <= groupLen2 - 1; index2++) {
            try {
                // A statement that throws is stored as the last exception and logged, and the loop
                // moves on. A bad line therefore skips only itself and never rolls back earlier
                // lines.
                String _script_sql = BA.ObjectToString(group2.Get(index2));
                starter._database.ExecNonQuery(_script_sql);
            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                Common.LogImpl("628704776", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }

        // This runs only after every script line has been tried, with the same _db and version.
        dbutils._updatedatabase(ba, _db, _ver);

        Common.LogImpl("628704781", "Database atualizado: " + BA.NumberToString(_ver), 0);
        // The short toast tells the user which version was applied.
        Common.ToastMessageShow( BA.ObjectToCharSequence(("Database atualizado: " + BA.NumberToString(_ver))), false);

        return "";
    }

    public static String _process_globals() throws Exception {
        // The module has no process globals to set up.
        return "";
    }

    /**
     * _apagarbancodados always passes a null parent. appBa is the BA used for logging and the
     * dbutils calls, while resume receives whatever BA the framework supplies.
     */
    public static class ResumableSub_ApagarBancoDados extends BA.ResumableSub {
        atualiza parent;
        BA appBa;
        boolean result = false;

        public ResumableSub_ApagarBancoDados(atualiza parent, BA appBa) {
            this.parent = parent;
            this.appBa = appBa;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // State 0 moves to 1. State 1 goes to 3 on developer devices and to 6 otherwise; 3
            // logs and then goes to 6. State 6 does the work and sets -1, which is reached only if
            // the sub is resumed after it has finished.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(appBa)) {
                            state = 3;
                            continue;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("628770305", "ApagarBancoDados", 0);
                        continue;
                    case 6:
                        state = -1;
                        // The result is set to true before any table is touched. If a dbutils call
                        // throws, the exception leaves resume and the completion below is never
                        // reached.
                        this.result = true;

                        // Each table is deleted and then truncated, in three groups (auxiliary,
                        // registration, miscellaneous), and each group ends with a log line.
                        dbutils._deletetable(appBa, starter._database, "atendente");
                        dbutils._truncatetable(appBa, starter._database, "atendente");
                        dbutils._deletetable(appBa, starter._database, "listacurso");
                        dbutils._truncatetable(appBa, starter._database, "listacurso");
                        Common.LogImpl("628770312", "** tabelas auxiliares apagadas", 0);

                        dbutils._deletetable(appBa, starter._database, "aula");
                        dbutils._truncatetable(appBa, starter._database, "aula");
                        dbutils._deletetable(appBa, starter._database, "turma");
                        dbutils._truncatetable(appBa, starter._database, "turma");
                        dbutils._deletetable(appBa, starter._database, "cobranca");
                        dbutils._truncatetable(appBa, starter._database, "cobranca");
                        dbutils._deletetable(appBa, starter._database, "curso");
                        dbutils._truncatetable(appBa, starter._database, "curso");
                        dbutils._deletetable(appBa, starter._database, "aluno");
                        dbutils._truncatetable(appBa, starter._database, "aluno");
                        Common.LogImpl("628770324", "** tabelas cadastrais apagadas", 0);

                        dbutils._deletetable(appBa, starter._database, "ocorrencia");
                        dbutils._truncatetable(appBa, starter._database, "ocorrencia");
                        dbutils._deletetable(appBa, starter._database, "perfil");
                        dbutils._truncatetable(appBa, starter._database, "perfil");
                        dbutils._deletetable(appBa, starter._database, "professor");
                        dbutils._truncatetable(appBa, starter._database, "professor");
                        dbutils._deletetable(appBa, starter._database, "todo_tipo");
                        dbutils._truncatetable(appBa, starter._database, "todo_tipo");
                        dbutils._deletetable(appBa, starter._database, "todo");
                        dbutils._truncatetable(appBa, starter._database, "todo");
                        Common.LogImpl("628770335", "** tabelas diversas apagadas", 0);

                        Common.ToastMessageShow( BA.ObjectToCharSequence(("Conteúdo apagado com sucesso!")), false);
                        // Completing with true hands that value to a caller waiting on the
                        // wrapper.
                        Common.ReturnFromResumableSub(this,this.result);
                        return;
                }
            }
        }
    }
}
