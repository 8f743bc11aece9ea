-- Main database of the app (asset 550260), at version 11: the tables and columns the code's SQL uses.
CREATE TABLE dbversion (version INTEGER);
INSERT INTO dbversion VALUES (11);
PRAGMA user_version = 11;
CREATE TABLE aluno (id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, nomesemacento TEXT, codigo TEXT, datacadastro TEXT, situacao TEXT,
 endereco TEXT, endnumero TEXT, endcomplemento TEXT, bairro TEXT, cidade TEXT, uf TEXT, cep TEXT, telefone TEXT, celular TEXT, whatsapp TEXT,
 email TEXT, datanascimento TEXT, sexo TEXT, estadocivil TEXT, tipodocto TEXT, identidade TEXT, cpf TEXT, tipopessoa TEXT, nomepai TEXT, nomemae TEXT,
 naturalidade TEXT, localtrabalho TEXT, profissao TEXT, telefonetrabalho TEXT, escolaridade TEXT, redesocial1 TEXT, redesocial2 TEXT,
 campo1 TEXT, campo2 TEXT, campo3 TEXT, observacoes TEXT, guid TEXT, updated INTEGER);
CREATE UNIQUE INDEX aluno_guid ON aluno (guid) WHERE guid <> '';
CREATE TABLE listacurso (id INTEGER PRIMARY KEY AUTOINCREMENT, nomecurso TEXT, valortotal REAL, numparcelas INTEGER);
CREATE TABLE curso (id INTEGER PRIMARY KEY AUTOINCREMENT, idaluno INTEGER, idcurso INTEGER, nomecurso TEXT, idturma INTEGER, numeroturma TEXT,
 datainicio TEXT, horainicio TEXT, valortotal REAL, numparcelas INTEGER, notas TEXT, frequencia TEXT, situacao TEXT);
CREATE TABLE cobranca (id INTEGER PRIMARY KEY AUTOINCREMENT, idaluno INTEGER, idcurso INTEGER, numparcela INTEGER, datavencto TEXT,
 valorparcela REAL, datapagto TEXT, valorpago REAL, formapagto TEXT, situacao TEXT);
CREATE TABLE turma (id INTEGER PRIMARY KEY AUTOINCREMENT, numeroturma TEXT, tipoturma TEXT, idcurso TEXT, nomecurso TEXT, situacao TEXT,
 professor TEXT, tipoturno TEXT, datainicio TEXT, datatermino TEXT, horainicio TEXT, horatermino TEXT,
 dom INTEGER, seg INTEGER, ter INTEGER, qua INTEGER, qui INTEGER, sex INTEGER, sab INTEGER, mes INTEGER, ano INTEGER);
CREATE TABLE aula (id INTEGER PRIMARY KEY AUTOINCREMENT, idturma INTEGER, data TEXT);
CREATE TABLE diario (id INTEGER PRIMARY KEY AUTOINCREMENT, idturma INTEGER, idcadastro INTEGER, nome TEXT, celular TEXT, mes INTEGER, ano INTEGER,
 d1 TEXT, d2 TEXT, d3 TEXT, d4 TEXT, d5 TEXT, d6 TEXT, d7 TEXT, d8 TEXT, d9 TEXT, d10 TEXT, d11 TEXT, d12 TEXT, d13 TEXT, d14 TEXT, d15 TEXT,
 d16 TEXT, d17 TEXT, d18 TEXT, d19 TEXT, d20 TEXT, d21 TEXT, d22 TEXT, d23 TEXT, d24 TEXT, d25 TEXT, d26 TEXT, d27 TEXT, d28 TEXT, d29 TEXT,
 d30 TEXT, d31 TEXT);
CREATE TABLE professor (id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, celular TEXT, datacadastro TEXT, datanascimento TEXT);
CREATE TABLE atendente (id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT);
CREATE TABLE ocorrencia (id INTEGER PRIMARY KEY AUTOINCREMENT, idaluno INTEGER, data TEXT, descricao TEXT);
CREATE TABLE perfil (id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, empresa TEXT, email TEXT, site TEXT, telefone TEXT, celular TEXT,
 cidade TEXT, uf TEXT, guid_perfil TEXT);
CREATE TABLE todo_tipo (id INTEGER PRIMARY KEY AUTOINCREMENT, descricao TEXT);
CREATE TABLE todo (id INTEGER PRIMARY KEY AUTOINCREMENT, descricao TEXT, chk TEXT, data TEXT);
CREATE TABLE msgalunos (id INTEGER PRIMARY KEY AUTOINCREMENT, dia INTEGER, isenable INTEGER, tipo TEXT, titulo TEXT, mensagem TEXT, imagem TEXT, autor TEXT);
-- Tip of the day: one row for every day of the year (1 to 366), cycling through five tips. The text is stored as
-- pagedicas reads it: each character XOR-ed with the app's key (funcoes._applyxorkey with starter._secondary_key, here 10).
WITH RECURSIVE d(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM d WHERE n < 366),
 t(k, tipo, titulo, mensagem, autor) AS (VALUES
 (0, 'Motivação', 'Persistência', 'O sucesso é a soma de pequenos esforços repetidos dia após dia.', 'Robert Collier'),
 (1, 'Educação', 'Aprender', 'A educação é a arma mais poderosa que você pode usar para mudar o mundo.', 'Nelson Mandela'),
 (2, 'Dica', 'Backup', 'Faça backup dos seus cadastros com frequência.', 'Controle de Alunos'),
 (3, 'Reflexão', 'Ensinar', 'Ensinar não é transferir conhecimento, mas criar as possibilidades para a sua produção.', 'Paulo Freire'),
 (4, 'Dica', 'Chamada', 'Use o diário de classe para registrar a frequência de cada turma.', 'Controle de Alunos')),
 x(k, i, s) AS (SELECT k, 1, '' FROM t UNION ALL SELECT x.k, i + 1, s || char((unicode(substr(mensagem, i, 1)) | 10) - (unicode(substr(mensagem, i, 1)) & 10))
  FROM x JOIN t ON t.k = x.k WHERE i <= length(mensagem))
INSERT INTO msgalunos (dia, isenable, tipo, titulo, mensagem, imagem, autor)
 SELECT n, 1, tipo, titulo, (SELECT s FROM x WHERE x.k = t.k ORDER BY i DESC LIMIT 1), '', autor FROM d JOIN t ON t.k = n % 5;
